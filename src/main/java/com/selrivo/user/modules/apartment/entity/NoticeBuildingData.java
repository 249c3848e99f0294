/*
 * Carries a map from each selected building to the flats chosen in it, plus an optional tag, and
 * implements Parcelable so the selection can be passed between Android components. writeToParcel
 * writes the entry count, then each building and its flat list in turn, then the tag, and the
 * Parcel constructor reads them back in that same order.
 */
package com.selrivo.user.modules.apartment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrivo.user.modules.flats.entity.FlatListPojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NoticeBuildingData implements Parcelable {
    /**
     * Lookups in this map depend on how Buildings defines equals and hashCode.
     */
    private Map<Buildings, ArrayList<FlatListPojo>> selectedBuildings;
    private String tag;


    /**
     * Leaves tag null, and a null tag is written to and read from the parcel as null.
     */
    public NoticeBuildingData(Map<Buildings, ArrayList<FlatListPojo>> selectedBuildings) {
        this.selectedBuildings = selectedBuildings;
    }

    public NoticeBuildingData(Map<Buildings, ArrayList<FlatListPojo>> selectedBuildings, String tag) {
        this.selectedBuildings = selectedBuildings;
        this.tag = tag;
    }

    /**
     * Rebuilds a HashMap, so the iteration order after unparceling may differ from the order of
     * the map that was written.
     */
    public NoticeBuildingData(Parcel in) {
        int size = in.readInt();
        selectedBuildings = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            Buildings key = in.readParcelable(Buildings.class.getClassLoader());
            // Reads what writeTypedList wrote, using the FlatListPojo CREATOR to build each flat.
            ArrayList<FlatListPojo> value = in.createTypedArrayList(FlatListPojo.CREATOR);
            selectedBuildings.put(key, value);
        }
        tag = in.readString();
    }

    public static final Creator<NoticeBuildingData> CREATOR = new Creator<NoticeBuildingData>() {
        @Override
        public NoticeBuildingData createFromParcel(Parcel in) {
            return new NoticeBuildingData(in);
        }

        @Override
        public NoticeBuildingData[] newArray(int size) {
            return new NoticeBuildingData[size];
        }
    };

    /**
     * Leaves both the map and the tag null.
     */
    public NoticeBuildingData() {
    }

    public Map<Buildings, ArrayList<FlatListPojo>> getSelectedBuildings() {
        return selectedBuildings;
    }

    public String getTag() {
        return tag;
    }

    public void setSelectedBuildings(Map<Buildings, ArrayList<FlatListPojo>> selectedBuildings) {
        this.selectedBuildings = selectedBuildings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Requires selectedBuildings to be non-null. For a map with two buildings, the parcel
        // holds 2, then building one and its flats, then building two and its flats, then the tag.
        dest.writeInt(selectedBuildings.size());
        for (Map.Entry<Buildings, ArrayList<FlatListPojo>> entry : selectedBuildings.entrySet()) {
            // writeParcelable also writes the class name, which readParcelable resolves through
            // the Buildings class loader.
            dest.writeParcelable(entry.getKey(), flags);
            dest.writeTypedList(entry.getValue());
        }
        dest.writeString(tag);
    }
}
