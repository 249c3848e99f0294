/*
 * Holds a message, an image, a partner id and a list of EcomOptions. getEcomDataFromBundle fills
 * it from a JSON string, and the Parcel constructor rebuilds it from an Android Parcel. Gson
 * builds the option list from the ecom_options array, while the Parcel path stores it as a typed
 * list through EcomOptions.CREATOR. The two Parcel methods share an order that puts partner_id
 * first, unlike the field declarations.
 */
package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EcomData implements Parcelable {
    @Expose
    @SerializedName("ecom_message")
    private String ecomMessage;
    @Expose
    @SerializedName("ecom_image")
    private String ecomImage;
    @Expose
    @SerializedName("partner_id")
    private String partner_id;
    @Expose
    @SerializedName("ecom_options")
    private List<EcomOptions> ecomOptions;

    /**
     * createTypedArrayList rebuilds each option through EcomOptions.CREATOR. A list written as
     * null comes back null, not empty.
     */
    public EcomData(Parcel in) {
        partner_id = in.readString();
        ecomMessage = in.readString();
        ecomImage = in.readString();
        ecomOptions = in.createTypedArrayList(EcomOptions.CREATOR);
    }

    public EcomData() {
    }

    /**
     * Returns null for a null or empty string. If ecom_options holds two objects, Gson builds a
     * list of two EcomOptions; without that key, ecomOptions stays null.
     */
    public static EcomData getEcomDataFromBundle(String jsonApprovalGuest) {
        if (TextUtils.isEmpty(jsonApprovalGuest)) {
            return null;
        }

        EcomData ecomData;
        Gson gson = new Gson();
        ecomData = gson.fromJson(jsonApprovalGuest, EcomData.class);
        return ecomData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partner_id);
        dest.writeString(ecomMessage);
        dest.writeString(ecomImage);
        // writeTypedList writes each option through EcomOptions.writeToParcel. A null list is
        // stored as length -1, so the constructor reads it back as null.
        dest.writeTypedList(ecomOptions);
    }

    public static final Creator<EcomData> CREATOR = new Creator<EcomData>() {
        @Override
        public EcomData createFromParcel(Parcel in) {
            return new EcomData(in);
        }

        @Override
        public EcomData[] newArray(int size) {
            return new EcomData[size];
        }
    };

    public String getEcomImage() {
        return ecomImage;
    }

    public String getEcomMessage() {
        return ecomMessage;
    }

    public List<EcomOptions> getEcomOptions() {
        return ecomOptions;
    }

    public void setEcomImage(String ecomImage) {
        this.ecomImage = ecomImage;
    }

    public void setEcomMessage(String ecomMessage) {
        this.ecomMessage = ecomMessage;
    }

    public void setEcomOptions(List<EcomOptions> ecomOptions) {
        this.ecomOptions = ecomOptions;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    @Override
    public String toString() {
        return "EcomData{" +
                "partner_id='" + partner_id + "'" +
                "ecomMessage='" + ecomMessage + "', " +
                "ecomImage='" + ecomImage + "', " +
                "ecomOptions=" + ecomOptions +
                "}";
    }
}
