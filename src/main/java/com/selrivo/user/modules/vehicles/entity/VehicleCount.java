/*
 * Plain Parcelable holder, not Gson-mapped, for bike and cab counts and their maxima, show-flags
 * for bikes, cabs and RFID, and the strings prai, tag, vehicleType and is_ev. Values are set
 * through setters and then carried as a single Parcel.
 */
package com.selrivo.user.modules.vehicles.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleCount implements Parcelable {
    private int countCabs;
    private int countBikes;
    private boolean showBikes;
    private boolean showCabs;
    private boolean showRFID;
    private String prai;
    private String tag;
    /**
     * The maxima sit beside the current counts, but nothing in this class checks a count against
     * its maximum.
     */
    private int maxBikeCount;
    private int maxCarCount;
    private String vehicleType;
    private String is_ev;

    /**
     * Fields start at 0, false and null until the setters fill them.
     */
    public VehicleCount(){
    }
    public int getCountCabs() {
        return countCabs;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public boolean isShowBikes() {
        return showBikes;
    }

    public String getTag() {
        return tag;
    }

    public void setShowBikes(boolean showBikes) {
        this.showBikes = showBikes;
    }

    public boolean isShowCabs() {
        return showCabs;
    }

    public void setShowCabs(boolean showCabs) {
        this.showCabs = showCabs;
    }

    public int getCountBikes() {
        return countBikes;
    }

    public void setCountBikes(int countBikes) {
        this.countBikes = countBikes;
    }

    public void setCountCabs(int countCabs) {
        this.countCabs = countCabs;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes countBikes before countCabs, which is the reverse of the field declarations; each of
     * the three booleans goes out as a single byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.countBikes);
        dest.writeInt(this.countCabs);
        dest.writeByte(this.showBikes ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showCabs ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showRFID ? (byte) 1 : (byte) 0);
        dest.writeString(this.prai);
        dest.writeString(this.tag);
        dest.writeInt(this.maxBikeCount);
        dest.writeInt(this.maxCarCount);
        dest.writeString(this.vehicleType);
        dest.writeString(this.is_ev);
    }

    /**
     * Must mirror writeToParcel exactly. Any nonzero byte reads back as true, so the byte 1
     * written for showRFID becomes true again. Swapping the first two readInt calls would silently
     * exchange the bike and cab counts.
     */
    public VehicleCount(Parcel in) {
        this.countBikes = in.readInt();
        this.countCabs = in.readInt();
        this.showBikes = in.readByte() != 0;
        this.showCabs = in.readByte() != 0;
        this.showRFID = in.readByte() != 0;
        this.prai = in.readString();
        this.tag = in.readString();
        this.maxBikeCount = in.readInt();
        this.maxCarCount = in.readInt();
        this.vehicleType = in.readString();
        this.is_ev = in.readString();
    }

    public static final Creator<VehicleCount> CREATOR = new Creator<VehicleCount>() {
        @Override
        public VehicleCount createFromParcel(Parcel source) {
            return new VehicleCount(source);
        }

        @Override
        public VehicleCount[] newArray(int size) {
            return new VehicleCount[size];
        }
    };

    /**
     * Returns the same static CREATOR instance that the Parcel framework uses.
     */
    public static Parcelable.Creator<VehicleCount> getCREATOR() {
        return CREATOR;
    }

    public String getPrai() {
        return prai;
    }

    public void setPrai(String prai) {
        this.prai = prai;
    }

    public int getMaxBikeCount() {
        return maxBikeCount;
    }

    public void setMaxBikeCount(int maxBikeCount) {
        this.maxBikeCount = maxBikeCount;
    }

    public int getMaxCarCount() {
        return maxCarCount;
    }

    public void setMaxCarCount(int maxCarCount) {
        this.maxCarCount = maxCarCount;
    }

    public String getIs_ev() {
        return is_ev;
    }

    public void setIs_ev(String is_ev) {
        this.is_ev = is_ev;
    }

    public boolean isShowRFID() {
        return showRFID;
    }

    public void setShowRFID(boolean showRFID) {
        this.showRFID = showRFID;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
