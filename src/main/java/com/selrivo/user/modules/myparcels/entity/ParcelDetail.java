/*
 * Holds the full record of one parcel as ParcelEngine receives it. Gson fills the fields from the
 * detail reply by their @SerializedName keys, and the Parcelable methods let the same object be
 * written into an Android Parcel and rebuilt from it. writeToParcel and the Parcel constructor
 * share a fixed field order. Every field is a String except the list of picture entries. With the
 * plain new Gson() used by the engine, @Expose has no effect, so every field is mapped whether or
 * not it carries the annotation.
 */
package com.selrivo.user.modules.myparcels.entity;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ParcelDetail implements Parcelable{
    @SerializedName("gatename")
    @Expose
    private String gateName;
    @SerializedName("h_uname")
    @Expose
    private String hUname;
    @SerializedName("c_time")
    @Expose
    private String cTime;
    @SerializedName("h_time")
    @Expose
    private String hTime;
    @SerializedName("visitorname")
    @Expose
    private String visitorName;
    @SerializedName("visitormobile")
    @Expose
    private String visitorMobile;
    @SerializedName("vcompany")
    @Expose
    private String vCompany;
    @SerializedName("passcode")
    @Expose
    private String passCode;
    /**
     * Bound to the JSON key status, not to a key named after the field, so renaming the field does
     * not change which value is read.
     */
    @SerializedName("status")
    @Expose
    private String deleteStatus;
    @SerializedName("statement")
    @Expose
    private String statement;
    @SerializedName("c_guard")
    @Expose
    private String cGuard;
    @SerializedName("h_guard")
    @Expose
    private String hGuard;
    @SerializedName("approveby")
    @Expose
    private String approveBy;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("usertypename")
    @Expose
    private String userTypeName;
    /**
     * Gson fills this list from a JSON array; a missing key leaves it null, not empty.
     */
    @SerializedName("parcelpics")
    @Expose
    private ArrayList<String> parcelPics;
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    @SerializedName("visitorphoto")
    @Expose
    private String visitorPhoto;
    /**
     * Kept as text, so any count has to be parsed by the caller.
     */
    @SerializedName("parcelcount")
    @Expose
    private String parcelCount;

    public String getApproveBy() {
        return approveBy;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public String getGateName() {
        return gateName;
    }

    public String getParcelCount() {
        return parcelCount;
    }

    /**
     * Returns the raw ArrayList type, so callers get Object elements and must cast each one to
     * String.
     */
    public ArrayList getParcelPics() {
        return parcelPics;
    }

    public String getPassCode() {
        return passCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatement() {
        return statement;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public String getVisitorMobile() {
        return visitorMobile;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getVisitorPhoto() {
        return visitorPhoto;
    }

    public String getcGuard() {
        return cGuard;
    }

    public String getcTime() {
        return cTime;
    }

    public String gethGuard() {
        return hGuard;
    }

    public String gethTime() {
        return hTime;
    }

    public String gethUname() {
        return hUname;
    }

    public String getvCompany() {
        return vCompany;
    }

    public void setApproveBy(String approveBy) {
        this.approveBy = approveBy;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setGateName(String gateName) {
        this.gateName = gateName;
    }

    public void setParcelCount(String parcelCount) {
        this.parcelCount = parcelCount;
    }

    public void setParcelPics(ArrayList<String> parcelPics) {
        this.parcelPics = parcelPics;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public void setVisitorMobile(String visitorMobile) {
        this.visitorMobile = visitorMobile;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public void setVisitorPhoto(String visitorPhoto) {
        this.visitorPhoto = visitorPhoto;
    }

    public void setcGuard(String cGuard) {
        this.cGuard = cGuard;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }

    public void sethGuard(String hGuard) {
        this.hGuard = hGuard;
    }

    public void sethTime(String hTime) {
        this.hTime = hTime;
    }

    public void sethUname(String hUname) {
        this.hUname = hUname;
    }

    public void setvCompany(String vCompany) {
        this.vCompany = vCompany;
    }

    /**
     * Android looks up this public static CREATOR to rebuild ParcelDetail objects from a Parcel;
     * createFromParcel hands the work to the Parcel constructor below.
     */
    public static final Creator<ParcelDetail> CREATOR = new Creator<ParcelDetail>() {
        @Override
        public ParcelDetail createFromParcel(android.os.Parcel in) {
            return new ParcelDetail(in);
        }

        @Override
        public ParcelDetail[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ParcelDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because the parcel form holds only strings and a string list, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(gateName);
        dest.writeString(hUname);
        dest.writeString(cTime);
        dest.writeString(hTime);
        dest.writeString(visitorName);
        dest.writeString(visitorMobile);
        dest.writeString(vCompany);
        dest.writeString(passCode);
        dest.writeString(deleteStatus);
        dest.writeString(statement);
        dest.writeString(cGuard);
        dest.writeString(hGuard);
        dest.writeString(approveBy);
        dest.writeString(remark);
        dest.writeString(userTypeName);
        // The list is written with writeStringList, which records its length first. A null list is
        // recorded as null and comes back as null.
        dest.writeStringList(parcelPics);
        dest.writeString(companyLogo);
        dest.writeString(visitorPhoto);
        dest.writeString(parcelCount);
    }

    /**
     * No-argument constructor, which Gson uses to create the object before it fills the fields
     * from JSON.
     */
    public ParcelDetail() {
    }
    /**
     * Must read in exactly the order that writeToParcel writes. For example, the sixteenth value
     * is the picture list, so it is read with createStringArrayList to match writeStringList.
     */
    public ParcelDetail(android.os.Parcel in) {
        gateName = in.readString();
        hUname = in.readString();
        cTime = in.readString();
        hTime = in.readString();
        visitorName = in.readString();
        visitorMobile = in.readString();
        vCompany = in.readString();
        passCode = in.readString();
        deleteStatus = in.readString();
        statement = in.readString();
        cGuard = in.readString();
        hGuard = in.readString();
        approveBy = in.readString();
        remark = in.readString();
        userTypeName = in.readString();
        parcelPics = in.createStringArrayList();
        companyLogo = in.readString();
        visitorPhoto = in.readString();
        parcelCount = in.readString();
    }

}
