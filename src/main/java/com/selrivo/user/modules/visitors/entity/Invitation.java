/*
 * Visitor invitation model that Gson fills from JSON and that travels between Android components
 * as a Parcelable. Equality and hashing depend on the phone number alone, so sets and maps of
 * invitations hold one entry per phone.
 */
package com.selrivo.user.modules.visitors.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invitation implements Parcelable {
    @Expose
    @SerializedName("inviteid")
    private String inviteid;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The JSON key is mobile, while the Java field and its accessors say phone.
     */
    @Expose
    @SerializedName("mobile")
    private String phone;

    @Expose
    @SerializedName("passcode")
    private String passcode;

    @Expose
    @SerializedName("invite_pic")
    private String invitePic;

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * startTime and endTime are kept as longs, separate from the string date.
     */
    @Expose
    @SerializedName("startTime")
    private long startTime;


    @Expose
    @SerializedName("endTime")
    private long endTime;


    @Expose
    @SerializedName("isMulti")
    private int isMulti;

    public static final Parcelable.Creator<Invitation> CREATOR = new Parcelable.Creator<Invitation>() {
        @Override
        public Invitation createFromParcel(Parcel in) {
            return new Invitation(in);
        }

        @Override
        public Invitation[] newArray(int size) {
            return new Invitation[size];
        }
    };

    /**
     * The isMultiple argument is stored in isMulti.
     */
    public Invitation(String inviteid, String name, String phone, String passcode, String invitePic, String date, long startTime, long endTime, int isMultiple) {
        this.inviteid = inviteid;
        this.name = name;
        this.phone = phone;
        this.passcode = passcode;
        this.invitePic = invitePic;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isMulti = isMultiple;
    }

    public Invitation() {
    }

    /**
     * Sets only name and phone; every other field keeps its default.
     */
    public Invitation(String name, String mobile) {
        this.name = name;
        this.phone = mobile;
    }

    /**
     * Phone-only form, enough for equals and hashCode, which look at no other field.
     */
    public Invitation(String phone) {
        this.phone = phone;
    }

    public String getInviteid() {
        return inviteid;
    }

    public void setInviteid(String inviteid) {
        this.inviteid = inviteid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public String getInvitePic() {
        return invitePic;
    }

    public void setInvitePic(String invitePic) {
        this.invitePic = invitePic;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getIsMulti() {
        return isMulti;
    }

    public void setIsMulti(int isMulti) {
        this.isMulti = isMulti;
    }

    /**
     * Prints only inviteid and name, so equal invitations can print differently and unequal ones
     * alike.
     */
    @Override
    public String toString() {
        return "Invitation{" +
                "inviteid='" + inviteid + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Two invitations with the same phone are equal whatever their ids, names or times; getClass
     * keeps a subclass from equalling a plain Invitation.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Invitation that = (Invitation) o;
        return phone.equals(that.phone);
    }

    /**
     * Stays in line with equals, since both use phone only; changing phone on an object already
     * held in a HashSet or as a HashMap key leaves it under the old hash.
     */
    @Override
    public int hashCode() {
        return phone.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all nine fields; the Parcel constructor must read them in this same order and with
     * the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inviteid);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.passcode);
        dest.writeString(this.invitePic);
        dest.writeString(this.date);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.isMulti);

    }

    /**
     * Reads fields back in the order writeToParcel wrote them; reordering either side shifts every
     * later value.
     */
    public Invitation(Parcel in) {
        this.inviteid = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.passcode = in.readString();
        this.invitePic = in.readString();
        this.date = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.isMulti = in.readInt();

    }
}
