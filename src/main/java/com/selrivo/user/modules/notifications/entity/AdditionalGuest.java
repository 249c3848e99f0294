/*
 * Holds one guest's name, image address and user type id. An instance is filled either from JSON
 * by Gson or from an Android Parcel. getAdditionalGuest turns a JSON array string into a list of
 * guests. The Parcel constructor and writeToParcel must use the same field order for a round trip
 * to work.
 */
package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdditionalGuest implements Parcelable {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String imgUrl;

    @Expose
    @SerializedName("usertypeid")
    private String userTypeId;

    public AdditionalGuest(String name, String imgUrl, String userTypeId) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.userTypeId = userTypeId;
    }

    public AdditionalGuest() {
    }

    /**
     * Reads name, image URL and user type id in exactly the order writeToParcel writes them.
     * Reordering either side swaps values with no error.
     */
    public AdditionalGuest(Parcel in) {
        name = in.readString();
        imgUrl = in.readString();
        userTypeId = in.readString();
    }

    public static final Creator<AdditionalGuest> CREATOR = new Creator<AdditionalGuest>() {
        @Override
        public AdditionalGuest createFromParcel(Parcel in) {
            return new AdditionalGuest(in);
        }

        @Override
        public AdditionalGuest[] newArray(int size) {
            return new AdditionalGuest[size];
        }
    };

    /**
     * Returns null, not an empty list, for a null or empty string. For [{"name":"A"}], Gson builds
     * a list of one guest whose imgUrl and userTypeId stay null. The TypeToken keeps the element
     * type that erasure would otherwise lose. Malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static ArrayList<AdditionalGuest> getAdditionalGuest(String jsonAdditionalGuest) {
        ArrayList<AdditionalGuest> additionalGuests = null;

        if (!TextUtils.isEmpty(jsonAdditionalGuest)) {
            Type listType = new TypeToken<List<AdditionalGuest>>() {
            }.getType();
            additionalGuests = new Gson().fromJson(jsonAdditionalGuest, listType);
        }
        return additionalGuests;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    @Override
    public String toString() {
        return "AdditionalGuest{" +
                "name='" + name + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", userTypeId='" + userTypeId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written here and read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeString(userTypeId);
    }
}
