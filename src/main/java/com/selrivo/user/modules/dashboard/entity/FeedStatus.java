/*
 * Gson holder for a status line: its text, a single colour string, and a list under the key "clr".
 * It has no Parcel support and no checks; keys absent from the JSON leave fields null, and
 * toString prints all three for logging.
 */
package com.selrivo.user.modules.dashboard.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedStatus {
    @Expose
    @SerializedName("statusText")
    private String statusText;

    @Expose
    @SerializedName("statusColor")
    private String statusColor;

    /**
     * The setter and getter pass the same list reference in and out, so changes made through
     * either are seen by this holder.
     */
    @Expose
    @SerializedName("clr")
    private List<String> clr;

    public void setClr(List<String> clr) {
        this.clr = clr;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public List<String> getClr() {
        return clr;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatusText() {
        return statusText;
    }

    @Override
    public String toString() {
        return "FeedStatus{" +
                "statusText='" + statusText + '\'' +
                ", statusColor='" + statusColor + '\'' +
                ", clr=" + clr +
                '}';
    }
}
