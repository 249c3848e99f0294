/*
 * Describes one daily help profile, parsed by Gson from JSON and passed between Android components
 * as a Parcelable. Two instances are equal when their dhelpid matches, whatever their other fields
 * hold, so sets and lookups such as List.contains match by that id alone. The three-argument
 * constructor fills only the id, the name and isPassportEnabled, leaving the rest null, including
 * the nested Dhrating. Parceling writes fifteen strings followed by the nested Dhrating, and the
 * Parcel constructor reads them back in the same order.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dhelp implements Parcelable {

    /**
     * Every annotated field except dhratinguser is a String, including flatcount and dhelprating,
     * so any numeric use of them needs parsing by the caller.
     */
    @SerializedName("dhelpid")
    @Expose
    private String dhelpid;
    @SerializedName("dhelpname")
    @Expose
    private String dhelpname;
    @SerializedName("dhelptypeid")
    @Expose
    private String dhelptypeid;
    @SerializedName("dhelptypename")
    @Expose
    private String dhelptypename;
    @SerializedName("lastin")
    @Expose
    private String lastin;
    @SerializedName("lastout")
    @Expose
    private String lastout;
    @SerializedName("visitorphoto")
    @Expose
    private String visitorphoto;
    @SerializedName("umobile")
    @Expose
    private String umobile;
    @SerializedName("flatcount")
    @Expose
    private String flatcount;
    @SerializedName("dhelprating")
    @Expose
    private String dhelprating;
    @SerializedName("passcode")
    @Expose
    private String passcode;
    @SerializedName("pushvalstatus")
    @Expose
    private String pushvalstatus;
    @SerializedName("dhelpimage")
    @Expose
    private String dhelpimage;
    @SerializedName("dhelpinside")
    @Expose
    private String dhelpinside;
    /**
     * Builds a minimal instance from an id, a name and the passport flag; every other field stays
     * null, so getters such as getDhratinguser return null on it.
     */
    public Dhelp(String dhelpid, String dhelpname, String isPassportEnabled) {
        this.dhelpid = dhelpid;
        this.dhelpname = dhelpname;
        this.isPassportEnabled = isPassportEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Dhelp dhelp = (Dhelp) o;
        // equals and hashCode both call methods on dhelpid directly, so an instance needs a
        // non-null dhelpid before it is compared or put in a hash-based collection.
        return dhelpid.equals(dhelp.dhelpid);
    }

    @Override
    public int hashCode() {
        // Hashes only dhelpid, matching equals, so equal instances always produce the same hash.
        return dhelpid.hashCode();
    }

    /**
     * Unannotated; it is filled by the three-argument constructor, its setter or a Parcel, and is
     * left out of JSON when Gson takes only exposed fields.
     */
    private String isPassportEnabled;

    /**
     * A nested object rather than a string, parceled through writeParcelable, so Dhrating must
     * itself be Parcelable.
     */
    @SerializedName("dhratinguser")
    @Expose
    private Dhrating dhratinguser;

    /**
     * Reads in the exact order writeToParcel writes, strings first and the nested rating last;
     * adding a field means inserting it at the same position on both sides.
     */
    public Dhelp(Parcel in) {
        dhelpid = in.readString();
        dhelpname = in.readString();
        dhelptypeid = in.readString();
        dhelptypename = in.readString();
        lastin = in.readString();
        lastout = in.readString();
        visitorphoto = in.readString();
        umobile = in.readString();
        flatcount = in.readString();
        dhelprating = in.readString();
        passcode = in.readString();
        pushvalstatus = in.readString();
        dhelpimage = in.readString();
        dhelpinside = in.readString();
        isPassportEnabled = in.readString();
        // readParcelable uses Dhrating's class loader to find its CREATOR; a null written by
        // writeParcelable reads back as null.
        dhratinguser = in.readParcelable(Dhrating.class.getClassLoader());
    }

    public static final Creator<Dhelp> CREATOR = new Creator<Dhelp>() {
        @Override
        public Dhelp createFromParcel(Parcel in) {
            return new Dhelp(in);
        }

        @Override
        public Dhelp[] newArray(int size) {
            return new Dhelp[size];
        }
    };

    public String getDhelpid() {
        return dhelpid;
    }

    public String getDhelpimage() {
        return dhelpimage;
    }

    public String getDhelpinside() {
        return dhelpinside;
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

    public Dhrating getDhratinguser() {
        return dhratinguser;
    }

    public String getFlatcount() {
        return flatcount;
    }

    public String getIsPassportEnabled() {
        return isPassportEnabled;
    }

    public String getLastin() {
        return lastin;
    }

    public String getLastout() {
        return lastout;
    }

    public String getPasscode() {
        return passcode;
    }

    public String getPushvalstatus() {
        return pushvalstatus;
    }

    public String getUmobile() {
        return umobile;
    }

    public String getVisitorphoto() {
        return visitorphoto;
    }

    public void setDhelpid(String dhelpid) {
        this.dhelpid = dhelpid;
    }

    public void setDhelpimage(String dhelpimage) {
        this.dhelpimage = dhelpimage;
    }

    public void setDhelpinside(String dhelpinside) {
        this.dhelpinside = dhelpinside;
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

    public void setDhratinguser(Dhrating dhratinguser) {
        this.dhratinguser = dhratinguser;
    }

    public void setFlatcount(String flatcount) {
        this.flatcount = flatcount;
    }

    public void setIsPassportEnabled(String isPassportEnabled) {
        this.isPassportEnabled = isPassportEnabled;
    }

    public void setLastin(String lastin) {
        this.lastin = lastin;
    }

    public void setLastout(String lastout) {
        this.lastout = lastout;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setPushvalstatus(String pushvalstatus) {
        this.pushvalstatus = pushvalstatus;
    }

    public void setUmobile(String umobile) {
        this.umobile = umobile;
    }

    public void setVisitorphoto(String visitorphoto) {
        this.visitorphoto = visitorphoto;
    }

    @Override
    public String toString() {
        return "Dhelp{" +
                "dhelpid='" + dhelpid + '\'' +
                ", dhelpname='" + dhelpname + '\'' +
                ", dhelptypeid='" + dhelptypeid + '\'' +
                ", dhelptypename='" + dhelptypename + '\'' +
                ", lastin=" + lastin +
                ", lastout=" + lastout +
                ", visitorphoto='" + visitorphoto + '\'' +
                ", umobile='" + umobile + '\'' +
                ", flatcount='" + flatcount + '\'' +
                ", dhelprating=" + dhelprating +
                ", passcode='" + passcode + '\'' +
                ", pushvalstatus='" + pushvalstatus + '\'' +
                ", dhelprating='" + dhratinguser + '\'' +
                ", isPassportEnabled='" + isPassportEnabled + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dhelpid);
        dest.writeString(dhelpname);
        dest.writeString(dhelptypeid);
        dest.writeString(dhelptypename);
        dest.writeString(lastin);
        dest.writeString(lastout);
        dest.writeString(visitorphoto);
        dest.writeString(umobile);
        dest.writeString(flatcount);
        dest.writeString(dhelprating);
        dest.writeString(passcode);
        dest.writeString(pushvalstatus);
        dest.writeString(dhelpimage);
        dest.writeString(dhelpinside);
        dest.writeString(isPassportEnabled);
        // Passes flags through so the nested Dhrating is written under the same conditions as this
        // object.
        dest.writeParcelable(dhratinguser, flags);
    }
}
