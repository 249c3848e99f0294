/*
 * Holds one notice-board response from Gson: the notification count, the total, a list of Notice
 * items and the user, society and flat identifiers. lastId and searchTerm have no JSON key mapping
 * and are set only through their setters.
 */
package com.selrivo.user.modules.apartment.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.modules.notifications.entity.Notificationcount;

import java.util.List;

public class NoticeBoard {


    @SerializedName("notificationcount")
    @Expose
    private Notificationcount notificationcount;
    /**
     * A boxed Integer, so it is null rather than 0 when the JSON has no "total" key; unboxing it
     * in that case throws NullPointerException.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * Stays null when the JSON has no "notices" key.
     */
    @SerializedName("notices")
    @Expose
    private List<Notice> notices = null;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("societyid")
    @Expose
    private String societyid;
    @SerializedName("societyname")
    @Expose
    private String societyname;
    @SerializedName("flatid")
    @Expose
    private String flatid;
    /**
     * Declared as Object, so Gson fills it with a String, a Double, a Boolean, a list or a map
     * depending on the JSON value. Callers must check its runtime type before using it.
     */
    @SerializedName("noticetype")
    @Expose
    private Object noticetype;
    /**
     * Has no JSON key of its own; its value comes from setLastId.
     */
    private String lastId;
    /**
     * Has no JSON key of its own; its value comes from setSearchTerm.
     */
    private String searchTerm;


    public String getFlatid() {
        return flatid;
    }

    public String getLastId() {
        return lastId;
    }

    public List<Notice> getNotices() {
        return notices;
    }

    public Object getNoticetype() {
        return noticetype;
    }

    public Notificationcount getNotificationcount() {
        return notificationcount;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public String getSocietyid() {
        return societyid;
    }

    public String getSocietyname() {
        return societyname;
    }

    public Integer getTotal() {
        return total;
    }

    public String getUserid() {
        return userid;
    }

    public void setFlatid(String flatid) {
        this.flatid = flatid;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setNotices(List<Notice> notices) {
        this.notices = notices;
    }

    public void setNoticetype(Object noticetype) {
        this.noticetype = noticetype;
    }

    public void setNotificationcount(Notificationcount notificationcount) {
        this.notificationcount = notificationcount;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public void setSocietyid(String societyid) {
        this.societyid = societyid;
    }

    public void setSocietyname(String societyname) {
        this.societyname = societyname;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
