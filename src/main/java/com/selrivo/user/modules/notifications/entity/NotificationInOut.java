/*
 * Holds the values that Gson reads from the JSON keys "in" and "out", both kept as raw strings.
 * The class is not Parcelable, so it is filled only by Gson or the setters.
 */
package com.selrivo.user.modules.notifications.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationInOut {

    @SerializedName("in")
    @Expose
    private String inFlag;
    @SerializedName("out")
    @Expose
    private String outFlag;

    public String getInFlag() {
        return inFlag;
    }

    public void setInFlag(String inFlag) {
        this.inFlag = inFlag;
    }

    public String getOutFlag() {
        return outFlag;
    }

    public void setOutFlag(String outFlag) {
        this.outFlag = outFlag;
    }

    /**
     * Prints the raw values, so a key missing from the JSON shows as null.
     */
    @Override
    public String toString() {
        return "NotificationInOut{" +
                "in=" + inFlag +
                ", out=" + outFlag +
                '}';
    }
}
