/*
 * Holds one rating record that Gson fills from JSON and that Android passes between components as
 * a Parcelable. Gson fills the annotated fields by their JSON keys. writeToParcel and the Parcel
 * constructor carry all twelve fields, including the two without key annotations, in one fixed
 * order, and CREATOR rebuilds instances from that stream. The four int flags are read back as
 * booleans through their getters, and a copy constructor duplicates every field.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Transient;

public class Dhrating implements Parcelable {
    /**
     * Android needs this static CREATOR to unmarshal the class. createFromParcel hands the parcel
     * to the Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<Dhrating> CREATOR = new Creator<Dhrating>() {
        @Override
        public Dhrating createFromParcel(Parcel in) {
            return new Dhrating(in);
        }

        @Override
        public Dhrating[] newArray(int size) {
            return new Dhrating[size];
        }
    };
    @SerializedName("dhrid")
    @Expose
    private String dhrid;
    @SerializedName("dhrby")
    @Expose
    private String dhrby;
    @SerializedName("dhrcomment")
    @Expose
    private String dhrcomment;
    @SerializedName("dhrrate")
    @Expose
    private String dhrrate;
    @SerializedName("dhrbypic")
    @Expose
    private String dhrbypic;
    @SerializedName("dhrdate")
    @Expose
    private String dhrdate;
    private String more;
    /**
     * These four flags arrive from JSON as ints and stay ints here. Their is-getters turn them
     * into booleans, and their setters take the raw int.
     */
    @SerializedName("isdhrPunctualRating")
    @Expose

    private int isdhrPunctualRating;
    @SerializedName("isdhrServiceRating")
    @Expose

    private int isdhrServiceRating;
    @SerializedName("isdhrRegularRating")
    @Expose

    private int isdhrRegularRating;
    @SerializedName("isdhrAtitudeRating")
    @Expose

    private int isdhrAtitudeRating;
    @Transient
    private String ratingGivenByYou;

    public Dhrating() {
    }

    /**
     * Reads must follow writeToParcel exactly: six key strings, then more, then the ints in the
     * order punctual, regular, service, attitude, then ratingGivenByYou. The ints do not follow
     * field declaration order. Any shift in this sequence would misassign every later field.
     */
    public Dhrating(Parcel in) {
        dhrid = in.readString();
        dhrby = in.readString();
        dhrcomment = in.readString();
        dhrrate = in.readString();
        dhrbypic = in.readString();
        dhrdate = in.readString();
        more = in.readString();
        isdhrPunctualRating = in.readInt();
        isdhrRegularRating = in.readInt();
        isdhrServiceRating = in.readInt();
        isdhrAtitudeRating = in.readInt();
        ratingGivenByYou = in.readString();
    }

    public String getDhrby() {
        return dhrby;
    }

    public void setDhrby(String dhrby) {
        this.dhrby = dhrby;
    }

    public String getDhrbypic() {
        return dhrbypic;
    }

    public void setDhrbypic(String dhrbypic) {
        this.dhrbypic = dhrbypic;
    }

    public String getDhrcomment() {
        return dhrcomment;
    }

    public void setDhrcomment(String dhrcomment) {
        this.dhrcomment = dhrcomment;
    }

    public String getDhrdate() {
        return dhrdate;
    }

    public void setDhrdate(String dhrdate) {
        this.dhrdate = dhrdate;
    }

    public String getDhrid() {
        return dhrid;
    }

    public void setDhrid(String dhrid) {
        this.dhrid = dhrid;
    }

    public String getDhrrate() {
        return dhrrate;
    }

    public void setDhrrate(String dhrrate) {
        this.dhrrate = dhrrate;
    }

    @Override
    public String toString() {
        return "Dhrating{" +
                "dhrid='" + dhrid + '\'' +
                ", dhrby='" + dhrby + '\'' +
                ", dhrcomment='" + dhrcomment + '\'' +
                ", dhrrate='" + dhrrate + '\'' +
                ", dhrbypic='" + dhrbypic + '\'' +
                ", dhrdate='" + dhrdate + '\'' +
                ", more='" + more + '\'' +
                ", isdhrPunctualRating='" + isdhrPunctualRating + '\'' +
                ", isdhrServiceRating='" + isdhrServiceRating + '\'' +
                ", isdhrRegularRating='" + isdhrRegularRating + '\'' +
                ", isdhrAtitudeRating='" + isdhrAtitudeRating + '\'' +
                '}';
    }

    /**
     * Any nonzero value counts as true, so 1, 2 or -1 all return true and only 0 returns false.
     * The same rule holds for the other three flag getters.
     */
    public boolean isIsdhrPunctualRating() {
        return isdhrPunctualRating != 0;
    }

    public void setIsdhrPunctualRating(int isdhrPunctualRating) {
        this.isdhrPunctualRating = isdhrPunctualRating;
    }

    public boolean isIsdhrServiceRating() {
        return isdhrServiceRating != 0;
    }

    public void setIsdhrServiceRating(int isdhrServiceRating) {
        this.isdhrServiceRating = isdhrServiceRating;
    }

    public boolean isIsdhrRegularRating() {
        return isdhrRegularRating != 0;
    }

    public void setIsdhrRegularRating(int isdhrRegularRating) {
        this.isdhrRegularRating = isdhrRegularRating;
    }

    public boolean isIsdhrAtitudeRating() {
        return isdhrAtitudeRating != 0;
    }

    public void setIsdhrAtitudeRating(int isdhrAtitudeRating) {
        this.isdhrAtitudeRating = isdhrAtitudeRating;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor. A new field must be written and read
     * at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dhrid);
        dest.writeString(dhrby);
        dest.writeString(dhrcomment);
        dest.writeString(dhrrate);
        dest.writeString(dhrbypic);
        dest.writeString(dhrdate);
        dest.writeString(more);
        dest.writeInt(isdhrPunctualRating);
        dest.writeInt(isdhrRegularRating);
        dest.writeInt(isdhrServiceRating);
        dest.writeInt(isdhrAtitudeRating);
        dest.writeString(ratingGivenByYou);
    }

    public String getRatingGivenByYou() {
        return ratingGivenByYou;
    }

    public void setRatingGivenByYou(String ratingGivenByYou) {
        this.ratingGivenByYou = ratingGivenByYou;
    }

    /**
     * Copies every field one by one. The strings are immutable, so the copy shares no changeable
     * state with the source. A null argument throws NullPointerException on the first access.
     */
    public Dhrating(Dhrating dhrating) {
        this.dhrid =dhrating.dhrid;
        this.dhrby=dhrating.dhrby;
        this.dhrcomment=dhrating.dhrcomment;
        this.dhrrate=dhrating.dhrrate;
        this.dhrbypic=dhrating.dhrbypic;
        this.dhrdate= dhrating.dhrdate;
        this.more=dhrating.more;
        this.ratingGivenByYou=dhrating.ratingGivenByYou;
        this. isdhrPunctualRating=dhrating.isdhrPunctualRating;
        this. isdhrRegularRating=dhrating.isdhrRegularRating;
        this.isdhrServiceRating=dhrating.isdhrServiceRating;
        this.isdhrAtitudeRating=dhrating.isdhrAtitudeRating;

    }
}
