/*
 * Holds one flat as Gson reads it from JSON: its name, id, building and block labels, floor, an
 * opted-number flag and the residents living there. The annotated fields take their values from
 * the JSON keys named in @SerializedName, while isSearching and isInProgress have no key mapping
 * and are set only through their setters.
 */
package com.selrivo.user.modules.apartment.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FlatApartmentPojo {

    @SerializedName("fname")
    @Expose
    private String flatName;

    @SerializedName("flatid")
    @Expose
    private String flatId;

    @SerializedName("bname")
    @Expose
    private String bName;

    @SerializedName("blockname")
    @Expose
    private String blockName;

    @SerializedName("floor")
    @Expose
    private String floorName;

    /**
     * Primitive flag, so it stays false when the JSON has no "opted_number" key.
     */
    @SerializedName("opted_number")
    @Expose
    private boolean isOptedNumber;

    /**
     * Stays null when the JSON has no "residents" key. The getter returns this same list, so edits
     * made through it change this object.
     */
    @SerializedName("residents")
    @Expose
    private ArrayList<Resident> residents;

    /**
     * Has no JSON key of its own; its value comes from setSearching.
     */
    private boolean isSearching;


    /**
     * Has no JSON key of its own; its value comes from setInProgress.
     */
    private boolean isInProgress;


    public String getBlockName() {
        return blockName;
    }

    public String getFlatId() {
        return flatId;
    }

    public String getFlatName() {
        return flatName;
    }

    public String getFloorName() {
        return floorName;
    }

    public ArrayList<Resident> getResidents() {
        return residents;
    }

    public String getbName() {
        return bName;
    }

    public boolean isInProgress() {
        return isInProgress;
    }

    public boolean isOptedNumber() {
        return isOptedNumber;
    }

    public boolean isSearching() {
        return isSearching;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public void setFlatName(String flatName) {
        this.flatName = flatName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setInProgress(boolean inProgress) {
        isInProgress = inProgress;
    }

    public void setOptedNumber(boolean optedNumber) {
        isOptedNumber = optedNumber;
    }

    public void setResidents(ArrayList<Resident> residents) {
        this.residents = residents;
    }

    public void setSearching(boolean searching) {
        isSearching = searching;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }
}
