/*
 * Holds one emergency contact in two roles: as a Gson model and as an ObjectBox entity. The eight
 * contact strings carry @SerializedName and @Expose with keys equal to their field names. id is
 * the ObjectBox key, and together with flatId it has no Gson annotation. The get/set pairs are
 * plain. EmergencyContactsCursor reads them when saving, but it takes flatId straight from the
 * field.
 */
package com.selrivo.user.modules.apartment.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class EmergencyContacts {

    public String getBname() {
        return bname;
    }

    public String getCid() {
        return cid;
    }

    public String getCimgurl() {
        return cimgurl;
    }

    public String getCname() {
        return cname;
    }

    public String getCtypeid() {
        return ctypeid;
    }

    public String getCtypemobile() {
        return ctypemobile;
    }

    public String getCtypename() {
        return ctypename;
    }

    public String getFlatId() {
        return flatId;
    }

    public String getFname() {
        return fname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCimgurl(String cimgurl) {
        this.cimgurl = cimgurl;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCtypeid(String ctypeid) {
        this.ctypeid = ctypeid;
    }

    public void setCtypemobile(String ctypemobile) {
        this.ctypemobile = ctypemobile;
    }

    public void setCtypename(String ctypename) {
        this.ctypename = ctypename;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public long getId() {
        return id;
    }

    /**
     * EmergencyContactsCursor.put calls this with the id the store returns, so the object keeps
     * its record key.
     */
    public void setId(long id) {
        this.id = id;
    }

    @SerializedName("cid")
    @Expose
    private String cid;

    @SerializedName("cname")
    @Expose
    private String cname;

    @SerializedName("ctypeid")
    @Expose
    private String ctypeid;

    @SerializedName("ctypename")
    @Expose
    private String ctypename;

    @SerializedName("cimgurl")
    @Expose
    private String cimgurl;

    @SerializedName("ctypemobile")
    @Expose
    private String ctypemobile;

    @SerializedName("fname")
    @Expose
    private String fname;

    @SerializedName("bname")
    @Expose
    private String bname;

    /**
     * An id of 0 marks a new object. On put the store assigns an id, and the cursor writes it back
     * here.
     */
    @Id
    private long id;


    /**
     * Package-private because EmergencyContactsCursor, in the same package, reads this field
     * directly instead of calling getFlatId.
     */
    String flatId;



}
