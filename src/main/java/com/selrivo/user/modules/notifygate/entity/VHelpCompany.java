/*
 * Carries a visiting help company choice as a Parcelable into
 * NotifyGateDbController.saveVisitingHelpRecentItems, where its type decides whether a type 1 row
 * is re-stamped or a type 2 row is written. getName and setName read and write the same
 * companyName field as the company-specific accessors, and getDataType always returns 1.
 */
package com.selrivo.user.modules.notifygate.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VHelpCompany extends BaseVHelpOtherEntity implements Parcelable {

    private String companyName;
    private int type;

    public VHelpCompany() {

    }

    public String getCompanyName() {
        return companyName;
    }

    @Override
    public int getDataType() {
        return 1;
    }

    @Override
    public String getName() {
        return companyName;
    }

    public int getType() {
        return type;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public void setName(String name) {
        this.companyName = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "VHelpCompany{" +
                "companyName='" + companyName + '\'' +
                ", type=" + type +
                ", dateSaved=" + dateSaved +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only companyName and type are written. dateSaved, which toString prints, does not carry over
     * to the copy made from the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyName);
        dest.writeInt(this.type);
    }

    /**
     * Reads in the same order writeToParcel writes, the string first and then the int; changing
     * one order without the other misreads the parcel.
     */
    public VHelpCompany(Parcel in) {
        this.companyName = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<VHelpCompany> CREATOR = new Creator<VHelpCompany>() {
        @Override
        public VHelpCompany createFromParcel(Parcel parcel) {
            return new VHelpCompany(parcel);
        }

        @Override
        public VHelpCompany[] newArray(int i) {
            return new VHelpCompany[i];
        }
    };
}
