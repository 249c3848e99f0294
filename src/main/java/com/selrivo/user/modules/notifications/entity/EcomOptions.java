/*
 * Holds one option's name and message. Gson reads it from JSON as part of EcomData, and both
 * Parcel methods use the order name, then message.
 */
package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EcomOptions implements Parcelable {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("message")
    private String message;

    public EcomOptions() {
    }

    /**
     * Must read name before message to match writeToParcel. EcomData's typed-list code reaches
     * this through CREATOR once per element.
     */
    public EcomOptions(Parcel in) {
        name = in.readString();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(message);
    }

    public static final Creator<EcomOptions> CREATOR = new Creator<EcomOptions>() {
        @Override
        public EcomOptions createFromParcel(Parcel in) {
            return new EcomOptions(in);
        }

        @Override
        public EcomOptions[] newArray(int size) {
            return new EcomOptions[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "EcomOptions{" +
                "name='" + name + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
