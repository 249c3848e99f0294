/*
 * Holds one building's id and name together with the flats in it, each read by Gson as a
 * FlatNoticeAdmin item.
 */
package com.selrivo.user.modules.apartment.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeBuildingFlatData {

    /**
     * The field and its JSON key share the spelling "buidlingId". Changing the key string breaks
     * the mapping unless the server sends the new spelling.
     */
    @SerializedName("buidlingId")
    @Expose
    private String buidlingId;
    @SerializedName("buildingName")
    @Expose
    private String buildingName;
    /**
     * Stays null when the JSON has no "flats" key.
     */
    @SerializedName("flats")
    @Expose
    private List<FlatNoticeAdmin> flats = null;

    public String getBuidlingId() {
        return buidlingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public List<FlatNoticeAdmin> getFlats() {
        return flats;
    }

    public void setBuidlingId(String buidlingId) {
        this.buidlingId = buidlingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFlats(List<FlatNoticeAdmin> flats) {
        this.flats = flats;
    }
}
