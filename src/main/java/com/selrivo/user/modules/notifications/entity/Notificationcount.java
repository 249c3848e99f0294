package com.selrivo.user.modules.notifications.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Counter model with no no-arg constructor, so Gson allocates instances without running any
 * constructor. The = 0 initializers are then skipped and missing keys come back null. Any getter
 * may return null, so unboxing to int needs a null check.
 */
public class Notificationcount {

    @Expose
    @SerializedName("mydailyhelp")
    private Integer mydailyhelp = 0;

    @Expose
    @SerializedName("visitors")
    private Integer visitors = 0;

    @Expose
    @SerializedName("notice")
    private Integer notice = 0;

    /**
     * badge has no initial value, unlike the other three counters.
     */
    @Expose
    @SerializedName("badge")
    private Integer badge;

    /**
     * Assigns all four arguments as given, replacing the 0 initializers. Passing null leaves that
     * counter null.
     */
    public Notificationcount(Integer mydailyhelp,Integer visitors, Integer notice, Integer badge) {
        this.mydailyhelp = mydailyhelp;
        this.visitors = visitors;
        this.notice = notice;
        this.badge = badge;
    }

    public Integer getBadge() {
        return badge;
    }

    public void setBadge(Integer badge) {
        this.badge = badge;
    }

    public Integer getMydailyhelp() {
        return mydailyhelp;
    }

    public void setMydailyhelp(Integer mydailyhelp) {
        this.mydailyhelp = mydailyhelp;
    }

    public Integer getNotice() {
        return notice;
    }

    public void setNotice(Integer notice) {
        this.notice = notice;
    }

    public Integer getVisitors() {
        return visitors;
    }

    public void setVisitors(Integer visitors) {
        this.visitors = visitors;
    }

    @Override
    public String toString() {
        return "Notificationcount{" +
                "mydailyhelp=" + mydailyhelp +
                ", visitors=" + visitors +
                ", notice=" + notice +
                ", badge=" + badge +
                '}';
    }
}
