/*
 * Holds three lists (categories, companies and other categories) and carries them across Android
 * Parcels. writeToParcel writes the lists in a fixed order, and the Parcel constructor reads them
 * back in that same order using each element type's CREATOR. Reordering one side without the other
 * would hand each list the wrong data. The no-argument and list constructors and the setters build
 * instances directly, and the getters return the held lists, not copies.
 */
package com.selrivo.user.modules.notifygate.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VisitingHelpData implements Parcelable {
    private ArrayList<VisitingHelpCategory> vhCategories;
    private ArrayList<VHelpCompany> vhCompanies;
    private ArrayList<VHelpOtherCategory> vhOtherCategories;

    @Override
    public int describeContents() {
        // Returns 0 because no list holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList reads back as null, so null
        // lists round-trip unchanged.
        dest.writeTypedList(vhCategories);
        dest.writeTypedList(vhCompanies);
        dest.writeTypedList(vhOtherCategories);
    }

    public VisitingHelpData() {
    }

    /**
     * Reads must follow the write order in writeToParcel: categories, then companies, then other
     * categories.
     */
    public VisitingHelpData(Parcel in) {
        this.vhCategories=in.createTypedArrayList(VisitingHelpCategory.CREATOR);
        this.vhCompanies=in.createTypedArrayList(VHelpCompany.CREATOR);
        this.vhOtherCategories=in.createTypedArrayList(VHelpOtherCategory.CREATOR);
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel and to size arrays
     * of them.
     */
    public static final Creator<VisitingHelpData> CREATOR = new Creator<VisitingHelpData>() {
        @Override
        public VisitingHelpData createFromParcel(Parcel source) {
            return new VisitingHelpData(source);
        }

        @Override
        public VisitingHelpData[] newArray(int size) {
            return new VisitingHelpData[size];
        }
    };


    /**
     * Stores the given list references as they are, so later changes by the caller show through
     * the getters.
     */
    public VisitingHelpData(ArrayList<VisitingHelpCategory> vhCategories, ArrayList<VHelpCompany> vhCompanies,
                            ArrayList<VHelpOtherCategory> vhOtherCategories) {
        this.vhCategories = vhCategories;
        this.vhCompanies = vhCompanies;
        this.vhOtherCategories = vhOtherCategories;
    }

    public ArrayList<VisitingHelpCategory> getVhCategories() { return vhCategories; }

    public ArrayList<VHelpCompany> getVhCompanies() {
        return vhCompanies;
    }

    public ArrayList<VHelpOtherCategory> getVhOtherCategories() {
        return vhOtherCategories;
    }

    public void setVhCategories(ArrayList<VisitingHelpCategory> vhCategories) {
        this.vhCategories = vhCategories;
    }

    public void setVhCompanies(ArrayList<VHelpCompany> vhCompanies) {
        this.vhCompanies = vhCompanies;
    }

    public void setVhOtherCategories(ArrayList<VHelpOtherCategory> vhOtherCategories) {
        this.vhOtherCategories = vhOtherCategories;
    }
}
