/*
 * Gson model that holds the unread notice and notification counts for one flat.
 */
package com.selrivo.user.modules.flats.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlatNotification {

    @SerializedName("flatId")
    @Expose
    private String flatId;

    /**
     * A primitive with a default of 0, so a count missing from the JSON stays 0 when Gson builds
     * the object through the no-arg constructor.
     */
    @SerializedName("unreadNotices")
    @Expose
    private long unreadNotices = 0;

    @SerializedName("unreadNotifications")
    @Expose
    private long unreadNotifications = 0;

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    /**
     * Getters box the long into a Long and setters unbox it, so passing null to a setter throws
     * NullPointerException.
     */
    public Long getUnreadNotices() {
        return unreadNotices;
    }

    public void setUnreadNotices(Long unreadNotices) {
        this.unreadNotices = unreadNotices;
    }

    public Long getUnreadNotifications() {
        return unreadNotifications;
    }

    public void setUnreadNotifications(Long unreadNotifications) {
        this.unreadNotifications = unreadNotifications;
    }

    @Override
    public String toString() {
        return "FlatNotification{" +
                "flatId='" + flatId + '\'' +
                ", unreadNotices=" + unreadNotices +
                ", unreadNotifications=" + unreadNotifications +
                '}';
    }
}
