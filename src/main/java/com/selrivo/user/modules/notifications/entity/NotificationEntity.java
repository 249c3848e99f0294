/*
 * Models one notification as Gson maps it from JSON: ten string fields plus a nested
 * NotificationPayload. The class is Parcelable, so a notification can be handed between Android
 * components. The parcel constructor and writeToParcel share a fixed field order that ties the two
 * together. toString prints every field, including the payload's own toString.
 */
package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationEntity implements Parcelable {
    /**
     * Parcelable requires this creator; it delegates to the parcel constructor and sizes arrays
     * for Android.
     */
    public static final Creator<NotificationEntity> CREATOR = new Creator<NotificationEntity>() {
        @Override
        public NotificationEntity createFromParcel(Parcel in) {
            return new NotificationEntity(in);
        }

        @Override
        public NotificationEntity[] newArray(int size) {
            return new NotificationEntity[size];
        }
    };
    @SerializedName("notificationId")
    @Expose
    private String notificationId;
    @SerializedName("notificnd")
    @Expose
    private String notificnd;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("nimage")
    @Expose
    private String nimage;
    @SerializedName("ntime")
    @Expose
    private String ntime;
    @SerializedName("nbflat")
    @Expose
    private String nbflat;
    /**
     * Keeps the read state as the raw JSON string rather than a boolean, so the caller must
     * compare it as text to test it.
     */
    @SerializedName("isread")
    @Expose
    private String isread;
    /**
     * Gson maps only the click_action_v2 key here, so JSON that carries the action under any other
     * key leaves clickAction null.
     */
    @SerializedName("click_action_v2")
    @Expose
    private String clickAction;
    @SerializedName("flat_id")
    @Expose
    private String flatId;
    /**
     * Gson parses this nested object from the additionalData key, and it is parcelled as a
     * Parcelable inside this one.
     */
    @SerializedName("additionalData")
    @Expose
    private NotificationPayload additionalData;

    public NotificationEntity() {
    }

    /**
     * Makes eleven reads in the exact order of writeToParcel: the ten strings first and the
     * payload last. The payload is read with NotificationPayload's class loader so that its
     * creator can be found.
     */
    public NotificationEntity(Parcel in) {
        notificationId = in.readString();
        notificnd = in.readString();
        message = in.readString();
        title = in.readString();
        nimage = in.readString();
        ntime = in.readString();
        nbflat = in.readString();
        isread = in.readString();
        clickAction = in.readString();
        flatId = in.readString();
        additionalData = in.readParcelable(NotificationPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NotificationPayload getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(NotificationPayload additionalData) {
        this.additionalData = additionalData;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNbflat() {
        return nbflat;
    }

    public void setNbflat(String nbflat) {
        this.nbflat = nbflat;
    }

    public String getNimage() {
        return nimage;
    }

    public void setNimage(String nimage) {
        this.nimage = nimage;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotificnd() {
        return notificnd;
    }

    public void setNotificnd(String notificnd) {
        this.notificnd = notificnd;
    }

    public String getNtime() {
        return ntime;
    }

    public void setNtime(String ntime) {
        this.ntime = ntime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "NotificationEntity{" +
                "notificationId='" + notificationId + '\'' +
                ", notificnd='" + notificnd + '\'' +
                ", message='" + message + '\'' +
                ", title='" + title + '\'' +
                ", nimage='" + nimage + '\'' +
                ", ntime='" + ntime + '\'' +
                ", nbflat='" + nbflat + '\'' +
                ", isread='" + isread + '\'' +
                ", clickAction='" + clickAction + '\'' +
                ", flatId='" + flatId + '\'' +
                ", additionalData=" + additionalData +
                '}';
    }

    /**
     * Writes the strings in declaration order and the payload last through writeParcelable, which
     * also records the payload's class name so the reader can rebuild it. A new field must go at
     * the same position here and in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notificationId);
        dest.writeString(notificnd);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(nimage);
        dest.writeString(ntime);
        dest.writeString(nbflat);
        dest.writeString(isread);
        dest.writeString(clickAction);
        dest.writeString(flatId);
        dest.writeParcelable(additionalData, flags);
    }
}
