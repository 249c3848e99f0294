/*
 * Company record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. Four annotated fields map the JSON keys id, dpname, dpgroup and dplogo. Two boolean
 * flags carry no JSON annotations, but they are still written to the parcel, so their values
 * survive when the object is passed through a Bundle or Intent.
 */
package com.selrivo.user.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Company implements Parcelable {
    @Expose
    @SerializedName("id")
    String companyId;
    @Expose
    @SerializedName("dpname")
    String companyName;
    @Expose
    @SerializedName("dpgroup")
    String dpGroup;
    @Expose
    @SerializedName("dplogo")
    String dplogo;
    boolean isRecentSearchItem;//to identify item belongs to recent search list
    private boolean selected;

    /**
     * isRecentSearchItem is not a parameter here, so it starts as false.
     */
    public Company(String companyId, String companyName, String dpGroup, String dplogo, boolean selected) {
        this.companyId = companyId;
        this.companyName = companyName;
        this.dpGroup = dpGroup;
        this.dplogo = dplogo;
        this.selected = selected;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: four strings, then two
     * bytes. Reordering one side without the other swaps values.
     */
    public Company(Parcel parcel) {
        companyId = parcel.readString();
        companyName = parcel.readString();
        dpGroup = parcel.readString();
        dplogo = parcel.readString();
        isRecentSearchItem = parcel.readByte() != 0;
        selected = parcel.readByte() != 0;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDpGroup() {
        return dpGroup;
    }

    public void setDpGroup(String dpGroup) {
        this.dpGroup = dpGroup;
    }

    public String getDplogo() {
        return dplogo;
    }

    public void setDplogo(String dplogo) {
        this.dplogo = dplogo;
    }

    public boolean isRecentSearchItem() {
        return isRecentSearchItem;
    }

    public void setRecentSearchItem(boolean recentSearchItem) {
        isRecentSearchItem = recentSearchItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(companyId);
        parcel.writeString(companyName);
        parcel.writeString(dpGroup);
        parcel.writeString(dplogo);
        // Each boolean travels as a byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte((byte) (isRecentSearchItem ? 1 : 0));
        parcel.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Parcelable requires this public static CREATOR. newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
