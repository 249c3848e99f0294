/*
 * A Gson model of one guest: name, mobile, vehicle, passcode, picture, a start and end time, and
 * invite and gathering ids. It is Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor use the same order, and the two times go through
 * writeValue so that a null stays null.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FrequentGuest implements Parcelable {
    /**
     * Android calls this to rebuild a guest from a Parcel, through the Parcel constructor, and to
     * size typed arrays.
     */
    public static final Parcelable.Creator<FrequentGuest> CREATOR = new Parcelable.Creator<FrequentGuest>() {
        @Override // android.os.Parcelable.Creator
        public FrequentGuest createFromParcel(Parcel parcel) {
            return new FrequentGuest(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public FrequentGuest[] newArray(int i2) {
            return new FrequentGuest[i2];
        }
    };
    /**
     * Each field takes the JSON key in its SerializedName. A missing key leaves the field null, so
     * getStartTime and getEndTime can return null.
     */
    @SerializedName("endTime")
    @Expose
    private Long endTime;
    @SerializedName("gathering_id")
    @Expose
    private String gatheringId;
    @SerializedName("inviteId")
    @Expose
    private String inviteId;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("passcode")
    @Expose
    private String passcode;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("startTime")
    @Expose
    private Long startTime;
    /**
     * The JSON key is capitalized as Vehicle, unlike the other lower-case keys here; the match is
     * case-sensitive.
     */
    @SerializedName("Vehicle")
    @Expose
    private String vehicle;

    public FrequentGuest() {
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final String getGatheringId() {
        return this.gatheringId;
    }

    public final String getInviteId() {
        return this.inviteId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPasscode() {
        return this.passcode;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the order the Parcel constructor reads them; reordering one side alone
        // would mix up fields of the same type, such as name and mobile.
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.vehicle);
        dest.writeString(this.passcode);
        dest.writeString(this.pic);
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        dest.writeString(this.inviteId);
        dest.writeString(this.gatheringId);
    }

    /**
     * Builds a marker guest whose inviteId is "-1", with every other field left null.
     */
    public FrequentGuest(int i) {
        this.inviteId = "-1";
    }

    public FrequentGuest(Parcel parcel) {
        this.name = parcel.readString();
        this.mobile = parcel.readString();
        this.vehicle = parcel.readString();
        this.passcode = parcel.readString();
        this.pic = parcel.readString();
        // readValue with the Long class loader restores the boxed times, including null.
        this.startTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.endTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.inviteId = parcel.readString();
        this.gatheringId = parcel.readString();
    }
}
