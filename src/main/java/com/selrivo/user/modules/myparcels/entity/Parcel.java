/*
 * Holds one parcel record as Gson maps it from JSON. Each field is bound to a JSON key by
 * @SerializedName, and every value, including the times, is kept as a String with no parsing or
 * validation. The getters and setters only read and write the fields, and a value stays null when
 * its key is missing from the reply.
 */
package com.selrivo.user.modules.myparcels.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Parcel {
    @SerializedName("gmid")
    @Expose
    private String gmid;
    @SerializedName("parcelid")
    @Expose
    private String parcelId;
    @SerializedName("statement1")
    @Expose
    private String statement1;
    @SerializedName("statement2")
    @Expose
    private String statement2;
    /**
     * Holds the parcelpics value as a single string, whereas ParcelDetail reads the same key as a
     * list of strings.
     */
    @SerializedName("parcelpics")
    @Expose
    private String parcelPics;
    @SerializedName("provider_type")
    @Expose
    private String providerType;
    @SerializedName("vcompany")
    @Expose
    private String vCompany;
    @SerializedName("vaddress")
    @Expose
    private String vaddress;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("passcode")
    @Expose
    private String passcode;
    @SerializedName("approver")
    @Expose
    private String approver;
    /**
     * Filled from the JSON key start_time. The time stays as text, so any date handling is left to
     * the caller.
     */
    @SerializedName("start_time")
    @Expose
    private String sTime;
    /**
     * Filled from the JSON key end_time, kept as text in the same way as the start time.
     */
    @SerializedName("end_time")
    @Expose
    private String eTime;

    public String getApprover() {
        return approver;
    }

    public String getGmid() {
        return gmid;
    }

    public String getParcelId() {
        return parcelId;
    }

    public String getParcelPics() {
        return parcelPics;
    }

    public String getPasscode() {
        return passcode;
    }

    public String getProviderType() {
        return providerType;
    }

    public String getStatement1() {
        return statement1;
    }

    public String getStatement2() {
        return statement2;
    }

    public String getStatus() {
        return status;
    }

    public String getVaddress() {
        return vaddress;
    }

    /**
     * The getter and setter names follow the field names exactly, e.g. geteTime and setsTime, and
     * any rename must keep both sides of each pair in step.
     */
    public String geteTime() {
        return eTime;
    }

    public String getsTime() {
        return sTime;
    }

    public String getvCompany() {
        return vCompany;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public void setGmid(String gmid) {
        this.gmid = gmid;
    }

    public void setParcelId(String parcelId) {
        this.parcelId = parcelId;
    }

    public void setParcelPics(String parcelPics) {
        this.parcelPics = parcelPics;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public void setStatement1(String statement1) {
        this.statement1 = statement1;
    }

    public void setStatement2(String statement2) {
        this.statement2 = statement2;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVaddress(String vaddress) {
        this.vaddress = vaddress;
    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }

    public void setvCompany(String vCompany) {
        this.vCompany = vCompany;
    }
}
