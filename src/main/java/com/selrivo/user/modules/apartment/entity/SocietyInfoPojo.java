/*
 * Holds one society's id, name, multi-gate value, buildings, opted number, a limit and an intercom
 * status, read by Gson from JSON. It implements Parcelable so the object can be passed between
 * Android components. writeToParcel and the Parcel constructor use the same seven-step order, and
 * the enum is stored as its ordinal with -1 for null.
 */
package com.selrivo.user.modules.apartment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.lib.SelriVoConstant;

import java.util.List;

public class SocietyInfoPojo implements Parcelable {
    @SerializedName("societyid")
    @Expose
    private String societyId;

    @SerializedName("societyname")
    @Expose
    private String societyName;

    /**
     * Stored as an int from "ismultigate", and its getter isMultiGate returns that int rather than
     * a boolean.
     */
    @SerializedName("ismultigate")
    @Expose
    private int isMultiGate;

    /**
     * Stays null when the JSON has no "buildings" key.
     */
    @SerializedName("buildings")
    @Expose
    private List<Buildings> buildings = null;

    @SerializedName("opted_num")
    @Expose
    private String optedNum;

    /**
     * Primitive, so it is 0 when the JSON has no "limit" key.
     */
    @SerializedName("limit")
    @Expose
    private int limit;

    /**
     * Gson matches the JSON string against the enum constants, and an unmatched value leaves this
     * field null.
     */
    @SerializedName("intercom_status")
    @Expose
    private SelriVoConstant.IntercomStatus intercomStatus;

    /**
     * Needed alongside the Parcel constructor so Gson and other callers can create an empty
     * instance.
     */
    public SocietyInfoPojo() {
    }

    public List<Buildings> getBuildings() {
        return buildings;
    }

    public SelriVoConstant.IntercomStatus getIntercomStatus() {
        return intercomStatus;
    }

    public int getLimit() {
        return limit;
    }

    public String getOptedNum() {
        return optedNum;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getSocietyName() {
        return societyName;
    }

    public int isMultiGate() {
        return isMultiGate;
    }

    public void setBuildings(List<Buildings> buildings) {
        this.buildings = buildings;
    }

    public void setIntercomStatus(SelriVoConstant.IntercomStatus intercomStatus) {
        this.intercomStatus = intercomStatus;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMultiGate(int multiGate) {
        isMultiGate = multiGate;
    }

    public void setOptedNum(String optedNum) {
        this.optedNum = optedNum;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(societyId);
        dest.writeString(societyName);
        dest.writeInt(isMultiGate);
        // Paired with createTypedArrayList on the read side, which uses the Buildings CREATOR to
        // build each building.
        dest.writeTypedList(buildings);
        dest.writeString(optedNum);
        dest.writeInt(limit);
        // Writes the constant's ordinal, so the second constant is written as 1, and writes -1 for
        // null.
        dest.writeInt(intercomStatus == null ? -1 : intercomStatus.ordinal());
    }
    public SocietyInfoPojo(Parcel in) {
        societyId = in.readString();
        societyName = in.readString();
        isMultiGate = in.readInt();
        buildings = in.createTypedArrayList(Buildings.CREATOR);
        optedNum = in.readString();
        limit = in.readInt();
        // The ordinal is read back through values(), so the writer and the reader must see the
        // same constant order.
        int intercomStatusOrdinal = in.readInt();
        // A stored -1 becomes null again; any other value, such as 1, selects values()[1].
        intercomStatus = intercomStatusOrdinal == -1 ? null : SelriVoConstant.IntercomStatus.values()[intercomStatusOrdinal];
    }

    /**
     * Android looks up this static CREATOR by name to rebuild SocietyInfoPojo objects and arrays
     * from a parcel.
     */
    public static final Creator<SocietyInfoPojo> CREATOR = new Creator<SocietyInfoPojo>() {
        @Override
        public SocietyInfoPojo createFromParcel(Parcel in) {
            return new SocietyInfoPojo(in);
        }

        @Override
        public SocietyInfoPojo[] newArray(int size) {
            return new SocietyInfoPojo[size];
        }
    };
}
