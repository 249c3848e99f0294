/*
 * Holds one given item with a message, a timestamp, the giver, a picture, a created time, a title,
 * an editable marker and an id. Gson fills its fields by key, and Android carries it between
 * components as a Parcelable. All eight fields are strings, so the parcel is just eight strings
 * written by writeToParcel and read back by the Parcel constructor in the same order. CREATOR is
 * the entry point Android uses to rebuild an instance.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GivenItem implements Parcelable {

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of the
     * requested size with all slots null.
     */
    public static final Creator<GivenItem> CREATOR = new Creator<GivenItem>() {


        @Override
        public GivenItem[] newArray(int size) {
            return new GivenItem[size];
        }

        @Override
        public GivenItem createFromParcel(Parcel in) {
            return new GivenItem(in);
        }
    };
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("givenBy")
    @Expose
    private String givenBy;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("createdTime")
    @Expose
    private String createdTime;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as a String rather than a boolean, so whatever text the JSON sends is stored unchanged.
     * Callers must compare the text themselves to decide whether the item is editable.
     */
    @SerializedName("isEditable")
    @Expose
    private String isEditable;
    @SerializedName("gmid")
    @Expose
    private String gmid;

    public GivenItem() {
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them: message, timestamp, givenBy,
     * pic, createdTime, title, isEditable, gmid. Reordering either side would put each value into
     * the wrong field.
     */
    public GivenItem(Parcel in) {
        message = in.readString();
        timestamp = in.readString();
        givenBy = in.readString();
        pic = in.readString();
        createdTime = in.readString();
        title = in.readString();
        isEditable = in.readString();
        gmid = in.readString();
    }

    /**
     * Returns the same static CREATOR instance that Android finds by reflection, for callers that
     * want it through a method.
     */
    public static Parcelable.Creator<GivenItem> getCREATOR() {
        return CREATOR;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getGivenBy() {
        return givenBy;
    }

    public void setGivenBy(String givenBy) {
        this.givenBy = givenBy;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(String isEditable) {
        this.isEditable = isEditable;
    }

    public String getGmid() {
        return gmid;
    }

    public void setGmid(String gmid) {
        this.gmid = gmid;
    }

    @Override
    public String toString() {
        return "GivenItem{" +
                "message='" + message + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", givenBy='" + givenBy + '\'' +
                ", pic='" + pic + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", title='" + title + '\'' +
                ", isEditable='" + isEditable + '\'' +
                ", gmid='" + gmid + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. A field added to the class must be written here and read in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(timestamp);
        dest.writeString(givenBy);
        dest.writeString(pic);
        dest.writeString(createdTime);
        dest.writeString(title);
        dest.writeString(isEditable);
        dest.writeString(gmid);
    }
}
