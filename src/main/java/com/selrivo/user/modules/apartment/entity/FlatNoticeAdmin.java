/*
 * Pairs a flat's id and display name, read by Gson from the "flatId" and "flatName" keys;
 * NoticeBuildingFlatData keeps a list of these for each building.
 */
package com.selrivo.user.modules.apartment.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlatNoticeAdmin {

    @SerializedName("flatId")
    @Expose
    private String flatId;
    @SerializedName("flatName")
    @Expose
    private String flatName;
    public String getFlatId() {
        return flatId;
    }

    public String getFlatName() {
        return flatName;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public void setFlatName(String flatName) {
        this.flatName = flatName;
    }
}
