/*
 * Gson model of a user's registration in a flat: ids, occupant fields, registration type, image,
 * contact details, and the flat and building names, each mapped to a lowercase JSON key. It holds
 * only strings and does no checks or conversion. Each getter returns the field as set, and any
 * field may be null when the JSON lacks its key.
 */
package com.selrivo.user.modules.flats.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlatPojo {

    /**
     * SerializedName fixes each JSON key, so renaming a Java field leaves the key unchanged.
     * Expose includes the field when Gson is built with excludeFieldsWithoutExposeAnnotation.
     */
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("buildingid")
    @Expose
    private String buildingid;
    /**
     * occupantt and occupants are two separate JSON keys, each bound to its own field.
     */
    @SerializedName("occupantt")
    @Expose
    private String occupantt;
    @SerializedName("occupants")
    @Expose
    private String occupants;
    @SerializedName("regtype")
    @Expose
    private String regtype;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("primarycontactno")
    @Expose
    private String primarycontactno;
    @SerializedName("secondarycontactno")
    @Expose
    private String secondarycontactno;
    @SerializedName("flatname")
    @Expose
    private String flatname;
    @SerializedName("buildingname")
    @Expose
    private String buildingname;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getBuildingid() {
        return buildingid;
    }

    public void setBuildingid(String buildingid) {
        this.buildingid = buildingid;
    }

    public String getOccupantt() {
        return occupantt;
    }

    public void setOccupantt(String occupantt) {
        this.occupantt = occupantt;
    }

    public String getOccupants() {
        return occupants;
    }

    public void setOccupants(String occupants) {
        this.occupants = occupants;
    }

    public String getRegtype() {
        return regtype;
    }

    public void setRegtype(String regtype) {
        this.regtype = regtype;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPrimarycontactno() {
        return primarycontactno;
    }

    public void setPrimarycontactno(String primarycontactno) {
        this.primarycontactno = primarycontactno;
    }

    public String getSecondarycontactno() {
        return secondarycontactno;
    }

    public void setSecondarycontactno(String secondarycontactno) {
        this.secondarycontactno = secondarycontactno;
    }

    public String getFlatname() {
        return flatname;
    }

    public void setFlatname(String flatname) {
        this.flatname = flatname;
    }

    public String getBuildingname() {
        return buildingname;
    }

    public void setBuildingname(String buildingname) {
        this.buildingname = buildingname;
    }

    /**
     * Labels itself FlatApartmentPojo and prints only userid through regtype. Image, name, email,
     * the phone numbers and the flat and building names are left out, so logged output of this
     * object shows none of them.
     */
    @Override
    public String toString() {
        return "FlatApartmentPojo{" +
                "userid='" + userid + '\'' +
                ", buildingid='" + buildingid + '\'' +
                ", occupantt='" + occupantt + '\'' +
                ", occupants='" + occupants + '\'' +
                ", regtype='" + regtype + '\'' +
                '}';
    }
}
