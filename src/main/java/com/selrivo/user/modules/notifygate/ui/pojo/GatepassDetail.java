/*
 * Holds one gate pass record that Gson reads from JSON and that Android components pass to each
 * other as a Parcelable. Gson maps the gatepass-prefixed keys, plus givenTo, onto shorter field
 * names. All seven fields are strings with getters only, so an instance cannot be changed once
 * built. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GatepassDetail implements Parcelable {

    /**
     * The JSON key carries the prefix, so "gatepassTimestamp" fills timestamp. Renaming this Java
     * field keeps parsing working, but changing the annotation value breaks it.
     */
    @Expose
    @SerializedName("gatepassTimestamp")
    private String timestamp;
    @Expose
    @SerializedName("gatepassGivenBy")
    private String givenBy;
    @Expose
    @SerializedName("gatepassMessage")
    private String message;
    @Expose
    @SerializedName("gatepassPic")
    private String pic;
    @Expose
    @SerializedName("gatepassId")
    private String id;
    @Expose
    @SerializedName("gatepassTitle")
    private String title;
    @Expose
    @SerializedName("givenTo")
    private String givenTo;

    public GatepassDetail() {
    }

    public String getGivenBy() {
        return givenBy;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPic() {
        return pic;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getGivenTo() {
        return givenTo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order, timestamp first and givenTo last, is the parcel layout. The Parcel
        // constructor reads by position, not by name.
        parcel.writeString(this.timestamp);
        parcel.writeString(this.givenBy);
        parcel.writeString(this.message);
        parcel.writeString(this.pic);
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.givenTo);
    }

    public GatepassDetail(Parcel parcel) {
        this.timestamp = parcel.readString();
        this.givenBy = parcel.readString();
        this.message = parcel.readString();
        this.pic = parcel.readString();
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.givenTo = parcel.readString();
    }

    public static final Creator<GatepassDetail> CREATOR = new Creator<GatepassDetail>() {
        public GatepassDetail createFromParcel(Parcel parcel) {
            return new GatepassDetail(parcel);
        }

        public GatepassDetail[] newArray(int i) {
            return new GatepassDetail[i];
        }
    };
}
