/*
 * Applicant record that Gson fills from JSON keys and Android components pass to each other as a
 * Parcelable. Each of the ten String fields is mapped by @SerializedName, and the Parcel
 * constructor and writeToParcel move them in one fixed order.
 */
package com.selrivo.user.modules.admin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Applicant implements Parcelable
{
    /**
     * Android uses CREATOR to rebuild single Applicant objects and arrays of them when reading
     * from a Parcel.
     */
    public static final Creator<Applicant> CREATOR = new Creator<Applicant>() {
        @Override
        public Applicant createFromParcel(Parcel in) {
            return new Applicant(in);
        }

        @Override
        public Applicant[] newArray(int size) {
            return new Applicant[size];
        }
    };

    @Expose
    @SerializedName("userid")
    private String userid;

    @Expose
    @SerializedName("flatid")
    private String flatid;

    @Expose
    @SerializedName("buildingid")
    private String buildingid;

    @Expose
    @SerializedName("uname")
    private String uname;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("utype")
    private String utype;

    @Expose
    @SerializedName("fname")
    private String fname;

    @Expose
    @SerializedName("bname")
    private String bname;

    /**
     * The JSON key request_time maps to requestTime, and the value is kept as the raw string
     * received, with no date parsing.
     */
    @Expose
    @SerializedName("request_time")
    private String requestTime;

    /**
     * The no-argument constructor leaves every field null, for Gson or for callers that fill the
     * fields through setters.
     */
    public Applicant() {
    }


    /**
     * Fields are read in exactly the order writeToParcel writes them; adding or moving a field in
     * one place without the other shifts every later value into the wrong field.
     */
    public Applicant(Parcel in) {
        userid = in.readString();
        flatid = in.readString();
        buildingid = in.readString();
        uname = in.readString();
        mobile = in.readString();
        email = in.readString();
        utype = in.readString();
        fname = in.readString();
        bname = in.readString();
        requestTime = in.readString();
    }

    public String getUserid() {
        return userid;
    }

    public String getFlatid() {
        return flatid;
    }

    public String getBuildingid() {
        return buildingid;
    }

    public String getUname() {
        return uname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getUtype() {
        return utype;
    }

    public String getBname() {
        return bname;
    }

    public String getRequestTime() {return requestTime;}


    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setFlatid(String flatid) {
        this.flatid = flatid;
    }

    public void setBuildingid(String buildingid) {
        this.buildingid = buildingid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setRequestTime(String requestTime) {this.requestTime = requestTime;}

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, only plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives it back as null, so a field missing
        // from the JSON stays null after a parcel round trip.
        dest.writeString(userid);
        dest.writeString(flatid);
        dest.writeString(buildingid);
        dest.writeString(uname);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(utype);
        dest.writeString(fname);
        dest.writeString(bname);
        dest.writeString(requestTime);
    }

    /**
     * In the parcel, fname is written and read between utype and bname, whatever its place among
     * the accessors.
     */
    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFname() {
        return fname;
    }
}
