/*
 * Carries a visiting help "other" category choice as a Parcelable into
 * NotifyGateDbController.saveVisitingHelpRecentItems, where its type decides whether a type 1 row
 * is re-stamped or a type 2 row is written. getName and setName share the otherCategoryName field
 * with the category-specific accessors, and getDataType always returns 2, which sets it apart from
 * VHelpCompany's 1.
 */
package com.selrivo.user.modules.notifygate.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VHelpOtherCategory extends BaseVHelpOtherEntity implements Parcelable {

    private String otherCategoryName;
    private int type;

    public VHelpOtherCategory() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getDataType() {
        return 2;
    }

    @Override
    public String getName() {
        return otherCategoryName;
    }

    public String getOtherCategoryName() {
        return otherCategoryName;
    }

    @Override
    public void setName(String name) {
        this.otherCategoryName = name;
    }

    public void setOtherCategoryName(String otherCategoryName) {
        this.otherCategoryName = otherCategoryName;
    }

    @Override
    public String toString() {
        return "VHelpOtherCategory{" +
                "otherCategoryName='" + otherCategoryName + '\'' +
                ", type=" + type +
                ", dateSaved=" + dateSaved +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes otherCategoryName then type; dateSaved is left out, so a copy read back from the
     * parcel does not keep it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.otherCategoryName);
        dest.writeInt(this.type);
    }

    /**
     * Must read the string first and the int second, matching writeToParcel, or the fields come
     * back swapped or corrupted.
     */
    public VHelpOtherCategory(Parcel in) {
        this.otherCategoryName = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<VHelpOtherCategory> CREATOR = new Creator<VHelpOtherCategory>() {
        @Override
        public VHelpOtherCategory createFromParcel(Parcel parcel) {
            return new VHelpOtherCategory(parcel);
        }

        @Override
        public VHelpOtherCategory[] newArray(int i) {
            return new VHelpOtherCategory[i];
        }
    };
}
