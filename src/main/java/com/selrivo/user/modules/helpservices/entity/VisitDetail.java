package com.selrivo.user.modules.helpservices.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One visit of a help: entry and exit times as epoch-millisecond strings; a missing time is null.
 */
public class VisitDetail {

    @SerializedName("inTime")
    private String inTime;

    @SerializedName("outTime")
    private String outTime;

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }
}
