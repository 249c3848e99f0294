/*
 * Carries a security alert notification parsed by Gson: short codes, message texts, a nested guard
 * response and a list of security contacts. The nested SecurityGuardResponse and each
 * SecurityContact are Parcelable themselves. writeToParcel hands them their own slots, and the
 * Parcel constructor rebuilds them in the same sequence. Only gateMessageId, the alert, the
 * contact list and the timestamp have getters; notificationMessage is a public field instead.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecurityAlertNotificationResponse implements Parcelable {
    /**
     * The JSON key "es" fills alertCode, and toString prints it back under that same key.
     */
    @Expose
    @SerializedName("es")
    private String alertCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("security_alert")
    private SecurityGuardResponse securityAlert;
    @Expose
    @SerializedName("security_contact_list")
    private List<SecurityContact> securityContactList;
    @Expose
    @SerializedName("nmsg")
    public String notificationMessage;
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    @Expose
    @SerializedName("gatemessageid")
    private String gateMessageId;

    public SecurityAlertNotificationResponse() {
    }

    public String getGateMessageId() {
        return gateMessageId;
    }

    public SecurityGuardResponse getSecurityAlert() {
        return securityAlert;
    }

    public List<SecurityContact> getSecurityContactList() {
        return securityContactList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "SecurityAlertNotificationResponse{" +
                "es='" + alertCode + '\'' +
                ", message='" + message + '\'' +
                ", securityAlert=" + securityAlert +
                ", securityContactList=" + securityContactList +
                ", notificationMessage='" + notificationMessage + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", gateMessageId='" + gateMessageId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.alertCode);
        parcel.writeString(this.message);
        // The nested object is written together with its class name, so the matching
        // readParcelable needs a class loader that can see SecurityGuardResponse. A null alert is
        // written as a null marker and reads back as null.
        parcel.writeParcelable(this.securityAlert, i);
        // writeTypedList stores the size and then each contact without class names, so the reader
        // must use SecurityContact.CREATOR. A null list is stored as size -1 and comes back as
        // null; an empty list comes back as an empty ArrayList.
        parcel.writeTypedList(this.securityContactList);
        parcel.writeString(this.notificationMessage);
        parcel.writeString(this.timestamp);
        parcel.writeString(this.gateMessageId);
    }

    public SecurityAlertNotificationResponse(Parcel parcel) {
        this.alertCode = parcel.readString();
        this.message = parcel.readString();
        this.securityAlert = parcel.readParcelable(SecurityGuardResponse.class.getClassLoader());
        this.securityContactList = parcel.createTypedArrayList(SecurityContact.CREATOR);
        this.notificationMessage = parcel.readString();
        this.timestamp = parcel.readString();
        this.gateMessageId = parcel.readString();
    }

    public static final Creator<SecurityAlertNotificationResponse> CREATOR = new Creator<SecurityAlertNotificationResponse>() {
        public SecurityAlertNotificationResponse createFromParcel(Parcel parcel) {
            return new SecurityAlertNotificationResponse(parcel);
        }

        public SecurityAlertNotificationResponse[] newArray(int i) {
            return new SecurityAlertNotificationResponse[i];
        }
    };
}
