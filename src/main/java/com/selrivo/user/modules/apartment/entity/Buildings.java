/*
 * Holds one building of a society as an ObjectBox entity, which Gson fills from the keys
 * buildingid and buildingname and which can travel between Android components as a Parcelable.
 * Equality and hashing use buildingId alone. The parcel format writes and reads its four fields in
 * one fixed order.
 */
package com.selrivo.user.modules.apartment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class Buildings implements Parcelable {

    /**
     * ObjectBox owns this id: 0 marks a new object, and BuildingsCursor.put writes the assigned id
     * back through setId.
     */
    @Id
    private long id;

    @Expose
    @SerializedName("buildingid")
    String buildingId;

    @Expose
    @SerializedName("buildingname")
    String buildingName;

    /**
     * Unlike the two fields above, this field carries no Gson annotations, yet it is still stored
     * by ObjectBox and written to parcels.
     */
    String societyId;

    public Buildings() {
    }

    /**
     * Reads must follow exactly the order writeToParcel writes, since a Parcel has no field names;
     * swapping two string reads would put buildingName into buildingId.
     */
    public Buildings(Parcel in) {
        id = in.readLong();
        buildingId = in.readString();
        buildingName = in.readString();
        societyId = in.readString();
    }

    public static final Creator<Buildings> CREATOR = new Creator<Buildings>() {
        @Override
        public Buildings createFromParcel(Parcel in) {
            return new Buildings(in);
        }

        @Override
        public Buildings[] newArray(int size) {
            return new Buildings[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    @Override
    public String toString() {
        return "Buildings{" +
                "id=" + id +
                ", buildingId='" + buildingId + '\'' +
                ", buildingName='" + buildingName + '\'' +
                ", societyId='" + societyId + '\'' +
                '}';
    }

    /**
     * Two records with different ObjectBox ids but the same buildingId compare equal, so a HashSet
     * keeps one of them; buildingId must be non-null here and in hashCode, since both dereference
     * it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Buildings building = (Buildings) o;

        return buildingId.equals(building.buildingId);
    }

    @Override
    public int hashCode() {
        return buildingId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(buildingId);
        dest.writeString(buildingName);
        dest.writeString(societyId);
    }
}
