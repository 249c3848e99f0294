/*
 * Pairs a FamilyMember with an add-tenant flag so that both can be passed between Android
 * components as one Parcelable.
 */
package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyMemberData implements Parcelable {
    private FamilyMember familyMember;
    private boolean isAddTenant;

    public static final Creator<FamilyMemberData> CREATOR = new Creator<FamilyMemberData>() {
        @Override
        public FamilyMemberData createFromParcel(Parcel in) {
            return new FamilyMemberData(in);
        }

        @Override
        public FamilyMemberData[] newArray(int size) {
            return new FamilyMemberData[size];
        }
    };

    public FamilyMemberData() {

    }

    public FamilyMemberData(FamilyMember familyMember, boolean isAdd) {
        this.familyMember = familyMember;
        this.isAddTenant = isAdd;
    }

    public FamilyMemberData(Parcel in) {
        // Reads the nested member with FamilyMember's class loader so that the parcel can find its
        // creator; a member written as null reads back as null.
        familyMember = in.readParcelable(FamilyMember.class.getClassLoader());
        isAddTenant = in.readByte() != 0;
    }

    public boolean isAddTenant() {
        return isAddTenant;
    }

    public void setAddTenant(boolean addTenant) {
        isAddTenant = addTenant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FamilyMember getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(FamilyMember familyMember) {
        this.familyMember = familyMember;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(familyMember, flags);
        // The flag travels as a byte, 1 for true and 0 for false, and the parcel constructor
        // treats any nonzero byte as true.
        dest.writeByte((byte) (isAddTenant ? 1 : 0));
    }
}
