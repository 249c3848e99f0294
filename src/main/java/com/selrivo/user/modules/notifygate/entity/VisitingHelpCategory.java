/*
 * Holds one visiting help category for display and selection, and passes between components as a
 * Parcelable. Two instances are equal when their typeId strings are equal, whatever their name,
 * rank or selection state, so collections match categories by typeId alone. SortbyRank orders
 * categories by ascending displayRank.
 */
package com.selrivo.user.modules.notifygate.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

public class VisitingHelpCategory implements Parcelable {
    private String displayName;
    private int displayRank;

    private String typeId;

    /**
     * Defaults to false. It is kept out of equals and hashCode, so toggling selection never
     * changes how an instance matches in a set or map.
     */
    private boolean isSelected = false;

    public VisitingHelpCategory() {

    }

    /**
     * typeId on this object must be non-null before equals or hashCode runs, otherwise a
     * NullPointerException is thrown. A null typeId on the other object simply yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VisitingHelpCategory that = (VisitingHelpCategory) o;
        return typeId.equals(that.typeId);
    }

    @Override
    public int hashCode() {
        return typeId.hashCode();
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getDisplayRank() {
        return displayRank;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayRank(int displayRank) {
        this.displayRank = displayRank;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public static class SortbyRank implements Comparator<VisitingHelpCategory> {
        @Override
        public int compare(VisitingHelpCategory o1, VisitingHelpCategory o2) {
            // Subtraction yields a negative number when o1's rank is lower. Example: ranks 2 and 5
            // give -3, so rank 2 sorts first; equal ranks give 0 and keep their relative order
            // under a stable sort.
            return o1.getDisplayRank() - o2.getDisplayRank();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * isSelected goes out as a single byte, 1 or 0, and any non-zero byte reads back as true. The
     * write order displayName, displayRank, typeId, flag must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayName);
        dest.writeInt(this.displayRank);
        dest.writeString(this.typeId);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public VisitingHelpCategory(Parcel in) {
        this.displayName = in.readString();
        this.displayRank = in.readInt();
        this.typeId = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VisitingHelpCategory> CREATOR = new Creator<VisitingHelpCategory>() {
        @Override
        public VisitingHelpCategory createFromParcel(Parcel parcel) {
            return new VisitingHelpCategory(parcel);
        }

        @Override
        public VisitingHelpCategory[] newArray(int i) {
            return new VisitingHelpCategory[i];
        }
    };
}
