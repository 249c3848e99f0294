/*
 * Holds the state of one security alert record from the server; Gson parses it and components pass
 * it on as a Parcelable. Six fields are strings and alertUserId is an int. A missing JSON key
 * therefore leaves a string null but leaves the id at 0. The Parcel constructor mirrors
 * writeToParcel field by field, with the int last.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityAlertNotificationStatusData implements Parcelable {
    @Expose
    @SerializedName("recordId")
    private String recordId;
    @Expose
    @SerializedName("recordType")
    private String recordType;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("securityAlertStatus")
    private String securityAlertStatus;
    /**
     * The key is "gatemessageId" with a capital I. SecurityAlertNotificationResponse uses
     * "gatemessageid", so Gson fills these two fields from differently spelled keys.
     */
    @Expose
    @SerializedName("gatemessageId")
    private String gateMessageId;
    @Expose
    @SerializedName("alertUserId")
    private int alertUserId;

    public SecurityAlertNotificationStatusData() {
    }

    public int getAlertUserId() {
        return alertUserId;
    }

    public String getGateMessageId() {
        return gateMessageId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getSecurityAlertStatus() {
        return securityAlertStatus;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Some labels here differ from the field names, for example alertUserID. The int is also
        // wrapped in quotes, so an id of 7 prints as alertUserID='7'.
        return "SecurityAlertNotificationStatusData{" +
                "recordId='" + recordId + '\'' +
                ", recordType='" + recordType + '\'' +
                ", status='" + status + '\'' +
                ", name='" + name + '\'' +
                ", securityAlertStatus='" + securityAlertStatus + '\'' +
                ", gatemessageId='" + gateMessageId + '\'' +
                ", alertUserID='" + alertUserId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.recordId);
        parcel.writeString(this.recordType);
        parcel.writeString(this.status);
        parcel.writeString(this.name);
        parcel.writeString(this.securityAlertStatus);
        parcel.writeString(this.gateMessageId);
        // The int is stored as a primitive in the last slot, so the reader must take it last and
        // with readInt. Reading it any other way shifts or corrupts the value.
        parcel.writeInt(this.alertUserId);
    }

    public SecurityAlertNotificationStatusData(Parcel parcel) {
        this.recordId = parcel.readString();
        this.recordType = parcel.readString();
        this.status = parcel.readString();
        this.name = parcel.readString();
        this.securityAlertStatus = parcel.readString();
        this.gateMessageId = parcel.readString();
        this.alertUserId = parcel.readInt();
    }

    public static final Creator<SecurityAlertNotificationStatusData> CREATOR = new Creator<SecurityAlertNotificationStatusData>() {
        public SecurityAlertNotificationStatusData createFromParcel(Parcel parcel) {
            return new SecurityAlertNotificationStatusData(parcel);
        }

        public SecurityAlertNotificationStatusData[] newArray(int i) {
            return new SecurityAlertNotificationStatusData[i];
        }
    };
}
