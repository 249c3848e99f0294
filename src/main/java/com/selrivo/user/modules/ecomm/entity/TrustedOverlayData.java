/*
 * Holds a title, a description, an image URL and a list of TrustedPartner entries, read from JSON
 * by Gson and passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must keep the same field order. The partner list depends on TrustedPartner.CREATOR
 * to rebuild each element.
 */
package com.selrivo.user.modules.ecomm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrustedOverlayData  implements Parcelable {

    /**
     * Lets Android rebuild single instances and arrays from a parcel; it only delegates to the
     * parcel constructor.
     */
    public static final Creator<TrustedOverlayData> CREATOR = new Creator<TrustedOverlayData>() {
        @Override
        public TrustedOverlayData createFromParcel(Parcel in) {
            return new TrustedOverlayData(in);
        }

        @Override
        public TrustedOverlayData[] newArray(int size) {
            return new TrustedOverlayData[size];
        }
    };
    @SerializedName("partners")
    @Expose
    private List<TrustedPartner> partners = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;

    /**
     * Reads fields in the order writeToParcel wrote them: partners, title, desc, imageurl;
     * changing one side alone shifts every later field.
     */
    public TrustedOverlayData(Parcel in) {
        partners = in.createTypedArrayList(TrustedPartner.CREATOR);
        title = in.readString();
        desc = in.readString();
        imageurl = in.readString();
    }

    public TrustedOverlayData() {

    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public List<TrustedPartner> getPartners() {
        return partners;
    }

    public void setPartners(List<TrustedPartner> partners) {
        this.partners = partners;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "TrustedOverlayData{" +
                "partners=" + partners +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", imageurl='" + imageurl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(partners);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(imageurl);
    }

}
