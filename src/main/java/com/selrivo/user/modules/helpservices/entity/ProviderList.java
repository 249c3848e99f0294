/*
 * Gson fills instances of this class from the provider_list array in LocalServicePojo, one
 * instance per provider entry. Most values, including rating and count, arrive and stay as
 * strings. passportUser and openForJobs are boxed Integers, so a missing key leaves them null
 * rather than 0. formattedFreeSlots is transient, so Gson neither reads nor writes it. Code must
 * fill it through its setter, and it stays null until then.
 */
package com.selrivo.user.modules.helpservices.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderList {

    @SerializedName("dhelpid")
    @Expose
    private String dhelpid;
    @SerializedName("providerid")
    @Expose
    private String providerid;
    @SerializedName("dhelpname")
    @Expose
    private String dhelpname;
    @SerializedName("dhelpmobile")
    @Expose
    private String dhelpmobile;
    /**
     * Kept as the text received; it has to be parsed before any numeric use.
     */
    @SerializedName("dhelprating")
    @Expose
    private String dhelprating;
    @SerializedName("dhelptypeid")
    @Expose
    private String dhelptypeid;
    @SerializedName("dhelptypename")
    @Expose
    private String dhelptypename;
    /**
     * Null if the key is absent. getSkills returns this same list object, not a copy.
     */
    @SerializedName("skills")
    @Expose
    private List<String> skills;
    @SerializedName("dimage")
    @Expose
    private String dimage;
    /**
     * Raw slot text from the response. The formatted form is held separately in
     * formattedFreeSlots.
     */
    @SerializedName("freeslots")
    @Expose
    private String freeslots;
    @SerializedName("dhelpacount")
    @Expose
    private String dhelpacount;
    @SerializedName("visitStatus")
    @Expose
    private String visitStatus;
    /**
     * Boxed Integer that is null when the key is missing, so unboxing it straight into an int
     * would throw a NullPointerException.
     */
    @SerializedName("passport_user")
    @Expose
    private Integer passportUser;

    @SerializedName("open_for_jobs")
    @Expose
    private Integer openForJobs;

    /**
     * Gson skips transient fields, so this is never filled from JSON nor written out. It is null
     * until setFormattedFreeSlots is called.
     */
    private transient String formattedFreeSlots;

    public String getDhelpacount() {
        return dhelpacount;
    }

    public String getDhelpid() {
        return dhelpid;
    }

    public String getDhelpmobile() {
        return dhelpmobile;
    }

    public String getDhelpname() {
        return dhelpname;
    }

    public String getDhelprating() {
        return dhelprating;
    }

    public String getDhelptypeid() {
        return dhelptypeid;
    }

    public String getDhelptypename() {
        return dhelptypename;
    }

    public String getDimage() {
        return dimage;
    }

    /**
     * Returns null until code calls setFormattedFreeSlots on this object.
     */
    public String getFormattedFreeSlots() {
        return formattedFreeSlots;
    }

    public String getFreeslots() {
        return freeslots;
    }

    /**
     * May return null; check before unboxing.
     */
    public Integer getOpenForJobs() {
        return openForJobs;
    }

    public Integer getPassportUser() {
        return passportUser;
    }

    public String getProviderid() {
        return providerid;
    }

    public List<String> getSkills() {
        return skills;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setDhelpacount(String dhelpacount) {
        this.dhelpacount = dhelpacount;
    }

    public void setDhelpid(String dhelpid) {
        this.dhelpid = dhelpid;
    }

    public void setDhelpmobile(String dhelpmobile) {
        this.dhelpmobile = dhelpmobile;
    }

    public void setDhelpname(String dhelpname) {
        this.dhelpname = dhelpname;
    }

    public void setDhelprating(String dhelprating) {
        this.dhelprating = dhelprating;
    }

    public void setDhelptypeid(String dhelptypeid) {
        this.dhelptypeid = dhelptypeid;
    }

    public void setDhelptypename(String dhelptypename) {
        this.dhelptypename = dhelptypename;
    }

    public void setDimage(String dimage) {
        this.dimage = dimage;
    }

    public void setFormattedFreeSlots(String formattedFreeSlots) {
        this.formattedFreeSlots = formattedFreeSlots;
    }

    public void setFreeslots(String freeslots) {
        this.freeslots = freeslots;
    }

    public void setOpenForJobs(Integer openForJobs) {
        this.openForJobs = openForJobs;
    }

    public void setPassportUser(Integer passportUser) {
        this.passportUser = passportUser;
    }

    public void setProviderid(String providerid) {
        this.providerid = providerid;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }
}
