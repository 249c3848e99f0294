/*
 * Holds a count summary that Gson maps: an id, a list of flat notifications under the JSON key
 * flats, and two long totals that stay 0 when missing.
 */
package com.selrivo.user.modules.flats.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationCount {
    public List<FlatNotification> getFlatNotifss() {
        return flats;
    }

    @Expose
    @SerializedName("id")
    private Long id;

    public Long getId() {
        return id;
    }

    /**
     * The totals are stored as primitive long, so these getters box them and never return null.
     */
    public Long getTotalNotices() {
        return totalNotices;
    }

    public Long getTotalNotifications() {
        return totalNotifications;
    }

    @Expose
    @SerializedName("flats")
    private List<FlatNotification> flats = null;

    @Expose
    @SerializedName("totalNotices")
    private long totalNotices = 0L;


    @Expose
    @SerializedName("totalNotifications")
    private long totalNotifications = 0L;

    public void setFlatNotifs(List<FlatNotification> s) {
        this.flats = s;
    }

    public void setId(Long limit) {
        this.id = limit;
    }

    /**
     * The argument is unboxed into a long, so it must not be null; the same holds for
     * setTotalNotifications.
     */
    public void setTotalNotices(Long s) {
        this.totalNotices = s;
    }

    public void setTotalNotifications(Long s) {
        this.totalNotifications = s;
    }
}
