/*
 * Holds one resident as Gson reads it from JSON: ids, name, image address, type name, profession,
 * specialization, linked user id and an opt-in flag. isSearching has no JSON key mapping and is
 * set only through setSearching.
 */
package com.selrivo.user.modules.apartment.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Resident {

    @SerializedName("rid")
    @Expose
    private String rid;
    @SerializedName("rtypeid")
    @Expose
    private String rtypeid;
    @SerializedName("rname")
    @Expose
    private String rname;
    @SerializedName("rimgurl")
    @Expose
    private String rimgurl;

    @SerializedName("rtypename")
    @Expose
    private String rtypename;

    /**
     * The JSON key is "mg_profession" even though the field and its accessors are named
     * profession.
     */
    @SerializedName("mg_profession")
    @Expose
    private String profession;

    @SerializedName("specialization")
    @Expose
    private String specialization;

    @SerializedName("r_user_id")
    @Expose
    private String userId;

    /**
     * A boxed Boolean, so it is null rather than false when the key is missing. Unboxing a null
     * value, for example in an if test, throws NullPointerException.
     */
    @SerializedName("opted_in")
    @Expose
    private Boolean isOptedIn;

    /**
     * Has no JSON key of its own; its value comes from setSearching.
     */
    private boolean isSearching;

    public Boolean getOptedIn() {
        return isOptedIn;
    }

    public String getProfession() {
        return profession;
    }

    public String getRid() {
        return rid;
    }

    public String getRimgurl() {
        return rimgurl;
    }

    public String getRname() {
        return rname;
    }

    public String getRtypeid() {
        return rtypeid;
    }

    public String getRtypename() {
        return rtypename;
    }

    public String getSpecialization() {
        return specialization;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSearching() {
        return isSearching;
    }

    public void setOptedIn(Boolean optedIn) {
        isOptedIn = optedIn;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRimgurl(String rimgurl) {
        this.rimgurl = rimgurl;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public void setRtypeid(String rtypeid) {
        this.rtypeid = rtypeid;
    }

    public void setRtypename(String rtypename) {
        this.rtypename = rtypename;
    }

    public void setSearching(boolean searching) {
        isSearching = searching;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
