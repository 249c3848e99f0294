/*
 * Holds one settings entry that Gson reads from JSON and that Android can pass between components
 * as a Parcelable. The JSON keys display_name, image, value and setting_key fill the four string
 * fields. The parcel constructor and writeToParcel must handle the fields in the same order. The
 * copy constructor starts a separate object with the same four values.
 */
package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErpNotifications implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a parcel and to size typed arrays; the
     * Parcelable contract requires the field to be named CREATOR.
     */
    public static final Creator<ErpNotifications> CREATOR = new Creator<ErpNotifications>() {
        @Override
        public ErpNotifications createFromParcel(Parcel in) {
            return new ErpNotifications(in);
        }

        @Override
        public ErpNotifications[] newArray(int size) {
            return new ErpNotifications[size];
        }
    };

    @SerializedName("display_name")
    @Expose
    private String erpName;
    @SerializedName("image")
    @Expose
    private String erpIcon;
    @SerializedName("value")
    @Expose
    private String erpKeyValue;
    @SerializedName("setting_key")
    @Expose
    private String setting_key;

    public ErpNotifications() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; swapping two reads
     * would silently move a value, such as the name, into another field, such as the icon.
     */
    public ErpNotifications(Parcel in) {
        erpName = in.readString();
        erpIcon = in.readString();
        erpKeyValue = in.readString();
        setting_key = in.readString();
    }

    /**
     * Copies through the getters and setters, so the argument must not be null.
     */
    public ErpNotifications(ErpNotifications erpNotifications) {
        this.setErpName(erpNotifications.getErpName());
        this.setErpIcon(erpNotifications.getErpIcon());
        this.setErpKeyValue(erpNotifications.getErpKeyValue());
        this.setSetting_key(erpNotifications.getSetting_key());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getErpIcon() {
        return erpIcon;
    }

    public String getErpKeyValue() {
        return erpKeyValue;
    }

    public String getErpName() {
        return erpName;
    }

    public String getSetting_key() {
        return setting_key;
    }

    public void setErpIcon(String erpIcon) {
        this.erpIcon = erpIcon;
    }

    public void setErpKeyValue(String erpKeyValue) {
        this.erpKeyValue = erpKeyValue;
    }

    public void setErpName(String erpName) {
        this.erpName = erpName;
    }

    public void setSetting_key(String setting_key) {
        this.setting_key = setting_key;
    }

    @Override
    public String toString() {
        return "ErpNotifications{" +
                "erpName='" + erpName + '\'' +
                ", erpIcon='" + erpIcon + '\'' +
                ", erpKeyValue='" + erpKeyValue + '\'' +
                ", setting_key='" + setting_key + '\'' +
                '}';
    }

    /**
     * This write order is the contract that the parcel constructor depends on; a new field must be
     * added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(erpName);
        dest.writeString(erpIcon);
        dest.writeString(erpKeyValue);
        dest.writeString(setting_key);
    }
}
