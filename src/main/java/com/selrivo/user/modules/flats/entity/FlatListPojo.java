/*
 * Parcelable id-and-name pair for a flat, filled by Gson from flat_id and flat_name. The Parcel
 * constructor reads the two strings in the same order that writeToParcel writes them, so the two
 * methods must change together.
 */
package com.selrivo.user.modules.flats.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlatListPojo implements Parcelable {

    @SerializedName("flat_id")
    @Expose
    String flatId;

    @SerializedName("flat_name")
    @Expose
    String flatName;

    public FlatListPojo() {
    }

    public FlatListPojo(String flatId, String flatName) {
        this.flatId = flatId;
        this.flatName = flatName;
    }

    public FlatListPojo(Parcel in) {
        flatId = in.readString();
        flatName = in.readString();
    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public String getFlatName() {
        return flatName;
    }

    public void setFlatName(String flatName) {
        this.flatName = flatName;
    }

    public static final Creator<FlatListPojo> CREATOR = new Creator<FlatListPojo>() {
        @Override
        public FlatListPojo createFromParcel(Parcel in) {
            return new FlatListPojo(in);
        }

        @Override
        public FlatListPojo[] newArray(int size) {
            return new FlatListPojo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flatId);
        dest.writeString(flatName);
    }

    /**
     * Returns the name alone, so anything that renders the object through toString shows just
     * flatName.
     */
    @Override
    public String toString() {
        return flatName;
    }

    /**
     * Equality and the hash depend on flatId only, so two items with the same id but different
     * names are equal and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlatListPojo that = (FlatListPojo) o;
        return flatId.equals(that.flatId);
    }

    @Override
    public int hashCode() {
        return flatId.hashCode();
    }
}
