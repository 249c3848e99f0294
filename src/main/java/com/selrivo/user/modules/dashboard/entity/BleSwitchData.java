/*
 * Carries two switch flags and a SmartAccessStatus, and implements Parcelable so an instance can
 * be written to a Parcel and rebuilt through CREATOR.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BleSwitchData implements Parcelable {
    private boolean isSwitchOn;
    private boolean shouldShowSwitch;
    private SmartAccessStatus smartAccessStatus;

    public boolean isSwitchOn() {
        return isSwitchOn;
    }

    public void setSwitchOn(boolean switchOn) {
        isSwitchOn = switchOn;
    }

    public boolean isShouldShowSwitch() {
        return shouldShowSwitch;
    }

    public void setShouldShowSwitch(boolean shouldShowSwitch) {
        this.shouldShowSwitch = shouldShowSwitch;
    }

    public SmartAccessStatus getSmartAccessStatus() {
        return smartAccessStatus;
    }

    public void setSmartAccessStatus(SmartAccessStatus smartAccessStatus) {
        this.smartAccessStatus = smartAccessStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boolean as one byte, 1 or 0, followed by the status. The Parcel constructor
     * reads in exactly this order, so adding or reordering a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isSwitchOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shouldShowSwitch ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.smartAccessStatus, flags);
    }

    /**
     * Leaves both flags false and the status null.
     */
    public BleSwitchData() {
    }

    public BleSwitchData(Parcel in) {
        // Any nonzero byte reads back as true.
        this.isSwitchOn = in.readByte() != 0;
        this.shouldShowSwitch = in.readByte() != 0;
        // Passes SmartAccessStatus's class loader so the nested Parcelable class can be found
        // while unparcelling.
        this.smartAccessStatus = in.readParcelable(SmartAccessStatus.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BleSwitchData> CREATOR = new Creator<BleSwitchData>() {
        @Override
        public BleSwitchData createFromParcel(Parcel source) {
            return new BleSwitchData(source);
        }

        @Override
        public BleSwitchData[] newArray(int size) {
            return new BleSwitchData[size];
        }
    };
}
