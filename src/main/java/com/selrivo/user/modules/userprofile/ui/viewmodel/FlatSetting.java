package com.selrivo.user.modules.userprofile.ui.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.userprofile.entity.NonMGFlat;

/**
 * type is "occupancy", "non_selrivo_address" or a caller-given value, depending on the constructor
 * used.
 */
public class FlatSetting implements Parcelable {
    public final String type;
    public  Flat flat;
    public NonMGFlat nonMgFlat;
    public String occupancyStatus;

    public FlatSetting(String type, Flat flat) {
        this.type = type;
        this.flat = flat;
    }

    /**
     * Occupancy settings carry a flat and a status but no non-SelriVo flat.
     */
    public FlatSetting(Flat flat, String occupancyStatus) {
        this.type = "occupancy";
        this.flat = flat;
        this.occupancyStatus = occupancyStatus;
    }

    /**
     * Non-SelriVo settings leave flat and occupancyStatus null.
     */
    public FlatSetting(NonMGFlat nonMgFlat) {
        this.type = "non_selrivo_address";
        this.nonMgFlat = nonMgFlat;
    }

    /**
     * Fields must be read in the order writeToParcel writes them: type, occupancyStatus, flat,
     * nonMgFlat.
     */
    public FlatSetting(Parcel in) {
        type = in.readString();
        occupancyStatus = in.readString();
        flat = in.readParcelable(Flat.class.getClassLoader());
        nonMgFlat = in.readParcelable(NonMGFlat.class.getClassLoader());
    }

    public static final Creator<FlatSetting> CREATOR = new Creator<FlatSetting>() {
        @Override
        public FlatSetting createFromParcel(Parcel in) {
            return new FlatSetting(in);
        }

        @Override
        public FlatSetting[] newArray(int size) {
            return new FlatSetting[size];
        }
    };

    @Override
    public final int describeContents() {
        // 0 means no file descriptors are held.
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(occupancyStatus);
        // Both are always written so the reading constructor stays in step; null is written as a marker
        dest.writeParcelable(flat, flags);
        dest.writeParcelable(nonMgFlat, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        FlatSetting that = (FlatSetting) obj;
        // Equality uses type only, so two settings with the same type but different flats are
        // equal.
        return type.equals(that.type);
    }

    @Override
    public final int hashCode() {
        // Hashes type only, matching equals.
        return type.hashCode();
    }

    @Override
    public final String toString() {
        // flat and nonMgFlat are left out of this text.
        return "FlatSetting{" +
                "type='" + type + '\'' +
                ", occupancyStatus='" + occupancyStatus + '\'' +
                '}';
    }
}
