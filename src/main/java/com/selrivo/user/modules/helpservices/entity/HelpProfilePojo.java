/*
 * Holds one help profile as received from the server. Gson fills the fields by their
 * @SerializedName keys through the no-argument constructor, and plain getters and setters expose
 * them. The same object can be passed between Android components as a Parcelable. writeToParcel
 * writes a fixed sequence of values, the Parcel constructor reads them back in that same sequence,
 * and Android calls CREATOR as the entry point. Nested Dhrating, GivenItem, Skill and
 * HealthMeterEntity values travel inside that parcel through their own Parcelable code. Any change
 * to the parcelled field set must be made in writeToParcel and the Parcel constructor together.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.modules.helpservices.ui.Skill;

import java.util.ArrayList;
import java.util.List;

public class HelpProfilePojo implements Parcelable
{

    @Expose
    @SerializedName("dhelpid")
    private String dhelpid;
    @Expose
    @SerializedName("dhu_hid")
    private String dhu_hid;
    @Expose
    @SerializedName("dhelpname")
    private String dhelpname;
    @Expose
    @SerializedName("dhelpmobile")
    private String dhelpmobile;
    @Expose
    @SerializedName("dhelptypeid")
    private String dhelptypeid;
    @Expose
    @SerializedName("dpolicverify")
    private String dpolicverify;
    @Expose
    @SerializedName("dhelpflag")
    private String dhelpflag;
    @Expose
    @SerializedName("duserhire")
    private String duserhire;
    @Expose
    @SerializedName("dimage")
    private String dimage;
    @Expose
    @SerializedName("dhelptypename")
    private String dhelptypename;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("housecount")
    private String housecount;
    @Expose
    @SerializedName("passcode")
    private String passcode;
    @Expose
    @SerializedName("freeslots")
    private String freeslots;
    @Expose
    @SerializedName("is_aadhar_verified")
    private String isAadharVerified;
    /**
     * Filled from the JSON key "flatIds" but reached through getFlatIDs and setFlatIDs. It is
     * parcelled with writeStringList, so its elements are carried as strings.
     */
    @Expose
    @SerializedName("flatIds")
    private List<String> flatIds;
    @Expose
    @SerializedName("houselist")
    private String houselist;
    @Expose
    @SerializedName("lastin")
    private String lastin;
    @Expose
    @SerializedName("hired_date")
    private String hiredDate;
    @Expose
    @SerializedName("lastout")
    private String lastout;
    @Expose
    @SerializedName("dhelpattend")
    private String dhelpattend;
    @Expose
    @SerializedName("unhired_attendance")
    private String dhelpattendUnhired;
    @Expose
    @SerializedName("freeslot_visible")
    private String shouldFreeSlotVisible;
    @Expose
    @SerializedName("dhelp_app")
    private String dHelpAppName;
    @Expose
    @SerializedName("pushvalstatus")
    private String pushvalstatus;
    @Expose
    @SerializedName("dhratinguser")
    private Dhrating dhratinguser;
    /**
     * Stays null when the "dhratings" key is absent, and the parcel round trip keeps that null
     * rather than producing an empty list.
     */
    @Expose
    @SerializedName("dhratings")
    private List<Dhrating> dhratings = null;
    /**
     * A primitive, so a missing or JSON-null "inout" leaves 0, and callers cannot tell that apart
     * from an explicit 0.
     */
    @Expose
    @SerializedName("inout")
    private int inout;
    @Expose
    @SerializedName("isNotify")
    private String isNotify;
    @Expose
    @SerializedName("addedby")
    private String addedBy;
    @Expose
    @SerializedName("notices")
    private List<GivenItem> givenItems;
    @Expose
    @SerializedName("ratinglist")
    private List<String> ratingList;
    @Expose
    @SerializedName("skills")
    private List<Skill> skills;
    @Expose
    @SerializedName("additional_info")
    private AdditionalInfo additionalInfo;
    @Expose
    @SerializedName("languages")
    private ArrayList<String> languages;
    @Expose
    @SerializedName("passport_user")
    private String isPassportUser;
    @Expose
    @SerializedName("open_for_jobs")
    private String isOpenForJobs;
    @Expose
    @SerializedName("age")
    private String age;
    @Expose
    @SerializedName("flat_tenures")
    private List<String> flatTenures;
    @Expose
    @SerializedName("society_dhelp_tenure")
    private String tenure;
    @Expose
    @SerializedName("working_since")
    private String workingSince;
    /**
     * These 0 initializers apply because Gson builds the object through the no-argument
     * constructor. The counts therefore read 0 when the server omits them.
     */
    @Expose
    @SerializedName("ratingcount")
    private int totalRatingCount = 0;
    @Expose
    @SerializedName("reviewcount")
    private int totalReviewCount = 0;
    @Expose
    @SerializedName("dhrgivenItemCount")
    private int dhrgivenItemCount;
    @Expose
    @SerializedName("dhrEnteredLogCounts")
    private int dhrEnteredLogCounts;
    @Expose
    @SerializedName("dhrPunctualRating")
    private int dhrPunctualRating;
    @Expose
    @SerializedName("dhrRegularRating")
    private int dhrRegularRating;
    @Expose
    @SerializedName("dhrServiceRating")
    private int dhrServiceRating;
    @Expose
    @SerializedName("dhrAtitudeRating")
    private int dhrAtitudeRating;
    @Expose
    @SerializedName("dhrAddedByUserProfileUrl")
    private String dhrAddedByUrl;
    @Expose
    @SerializedName("verifiedMobileTime")
    private String verifiedMobileTime;
    @Expose
    @SerializedName("last_checked_in")
    private String lastCheckedIn;
    @Expose
    @SerializedName("health_meter")
    private HealthMeterEntity healthMeterEntity;
    /**
     * Boxed, so it is null when the key is absent; unboxing getUpdateTime() into a long in that
     * case throws NullPointerException.
     */
    @Expose
    @SerializedName("updated")
    private Long updateTime;

    /**
     * Gson uses this constructor, so field initializers run; every reference field starts null
     * until parsing or a setter fills it.
     */
    public HelpProfilePojo() {}

    /**
     * 0 means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAge() {
        return age;
    }

    public String getDhelpattend() {
        return dhelpattend;
    }

    public String getDhelpattendUnhired() {
        return dhelpattendUnhired;
    }

    public String getDhelpflag() {
        return dhelpflag;
    }

    public String getDhu_hid() {
        return dhu_hid;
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

    public String getDhelptypeid() {
        return dhelptypeid;
    }

    public String getDhelptypename() {
        return dhelptypename;
    }

    public String getDhrAddedByUrl() {
        return dhrAddedByUrl;
    }

    public int getDhrAtitudeRating() {
        return dhrAtitudeRating;
    }

    public int getDhrEnteredLogCounts() {
        return dhrEnteredLogCounts;
    }

    public int getDhrPunctualRating() {
        return dhrPunctualRating;
    }

    public int getDhrRegularRating() {
        return dhrRegularRating;
    }

    public int getDhrServiceRating() {
        return dhrServiceRating;
    }

    /**
     * List getters return the stored list itself, so a caller that adds to or clears it changes
     * this profile directly.
     */
    public List<Dhrating> getDhratings() {
        return dhratings;
    }

    public Dhrating getDhratinguser() {
        return dhratinguser;
    }

    public int getDhrgivenItemCount() {
        return dhrgivenItemCount;
    }

    public String getDimage() {
        return dimage;
    }

    public String getDpolicverify() {
        return dpolicverify;
    }

    public String getDuserhire() {
        return duserhire;
    }

    public List<String> getFlatIDs() {
        return flatIds;
    }

    public List<String> getFlatTenures() {
        return flatTenures;
    }

    public String getFreeslots() {
        return freeslots;
    }

    public List<GivenItem> getGivenItems() {
        return givenItems;
    }

    public HealthMeterEntity getHealthMeterEntity() {
        return healthMeterEntity;
    }

    public String getHiredDate() {
        return hiredDate;
    }

    public String getHousecount() {
        return housecount;
    }

    public String getHouselist() {
        return houselist;
    }

    public int getInout() {
        return inout;
    }

    public String getIsAadharVerified() {
        return isAadharVerified;
    }

    public String getIsNotify() {
        return isNotify;
    }

    public String getIsOpenForJobs() {
        return isOpenForJobs;
    }

    public String getIsPassportUser() {
        return isPassportUser;
    }

    public ArrayList<String> getLanguages() {
        return languages;
    }

    public String getLastCheckedIn() {
        return lastCheckedIn;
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

    public String getRating() {
        return rating;
    }

    public List<String> getRatingList() {
        return ratingList;
    }

    public String getShouldFreeSlotVisible() {
        return shouldFreeSlotVisible;
    }

    public List<Skill> getSkills() {
        return skills;
    }

    public String getTenure() {
        return tenure;
    }

    public int getTotalRatingCount() {
        return totalRatingCount;
    }

    public int getTotalReviewCount() {
        return totalReviewCount;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getVerifiedMobileTime() {
        return verifiedMobileTime;
    }

    public String getWorkingSince() {
        return workingSince;
    }

    public String getdHelpAppName() {
        return dHelpAppName;
    }

    /**
     * Setters store the argument as given, with no null or format check. List setters keep the
     * caller's own list instance.
     */
    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDhelpattend(String dhelpattend) {
        this.dhelpattend = dhelpattend;
    }

    public void setDhelpattendUnhired(String dhelpattendUnhired) {
        this.dhelpattendUnhired = dhelpattendUnhired;
    }

    public void setDhelpflag(String dhelpflag) {
        this.dhelpflag = dhelpflag;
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

    public void setDhelptypeid(String dhelptypeid) {
        this.dhelptypeid = dhelptypeid;
    }

    public void setDhelptypename(String dhelptypename) {
        this.dhelptypename = dhelptypename;
    }

    public void setDhrAddedByUrl(String dhrAddedByUrl) {
        this.dhrAddedByUrl = dhrAddedByUrl;
    }

    public void setDhrAtitudeRating(int dhrAtitudeRating) {
        this.dhrAtitudeRating = dhrAtitudeRating;
    }

    public void setDhrEnteredLogCounts(int dhrEnteredLogCounts) {
        this.dhrEnteredLogCounts = dhrEnteredLogCounts;
    }

    public void setDhrPunctualRating(int dhrPunctualRating) {
        this.dhrPunctualRating = dhrPunctualRating;
    }

    public void setDhrRegularRating(int dhrRegularRating) {
        this.dhrRegularRating = dhrRegularRating;
    }

    public void setDhrServiceRating(int dhrServiceRating) {
        this.dhrServiceRating = dhrServiceRating;
    }

    public void setDhratings(List<Dhrating> dhratings) {
        this.dhratings = dhratings;
    }

    public void setDhratinguser(Dhrating dhratinguser) {
        this.dhratinguser = dhratinguser;
    }

    public void setDhrgivenItemCount(int dhrgivenItemCount) {
        this.dhrgivenItemCount = dhrgivenItemCount;
    }

    public void setDimage(String dimage) {
        this.dimage = dimage;
    }

    public void setDpolicverify(String dpolicverify) {
        this.dpolicverify = dpolicverify;
    }

    public void setDuserhire(String duserhire) {
        this.duserhire = duserhire;
    }

    public void setFlatIDs(List<String> flatids) {
        this.flatIds = flatids;
    }

    public void setFlatTenures(List<String> flatTenures) {
        this.flatTenures = flatTenures;
    }

    public void setFreeslots(String freeslots) {
        this.freeslots = freeslots;
    }

    public void setGivenItems(List<GivenItem> givenItems) {
        this.givenItems = givenItems;
    }

    public void setHealthMeterEntity(HealthMeterEntity healthMeterEntity) {
        this.healthMeterEntity = healthMeterEntity;
    }

    public void setHiredDate(String hiredDate) {
        this.hiredDate = hiredDate;
    }

    public void setHousecount(String housecount) {
        this.housecount = housecount;
    }

    public void setHouselist(String houselist) {
        this.houselist = houselist;
    }

    public void setInout(int inout) {
        this.inout = inout;
    }

    public void setIsAadharVerified(String isAadharVerified) {
        this.isAadharVerified = isAadharVerified;
    }

    public void setIsNotify(String isNotify) {
        this.isNotify = isNotify;
    }

    public void setIsOpenForJobs(String isOpenForJobs) {
        this.isOpenForJobs = isOpenForJobs;
    }

    public void setIsPassportUser(String isPassportUser) {
        this.isPassportUser = isPassportUser;
    }

    public void setLanguages(ArrayList<String> languages) {
        this.languages = languages;
    }

    public void setLastCheckedIn(String lastCheckedIn) {
        this.lastCheckedIn = lastCheckedIn;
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

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRatingList(List<String> ratingList) {
        this.ratingList = ratingList;
    }

    public void setShouldFreeSlotVisible(String shouldFreeSlotVisible) {
        this.shouldFreeSlotVisible = shouldFreeSlotVisible;
    }

    public void setSkills(List<Skill> skills) {
        this.skills = skills;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public void setTotalRatingCount(int totalRatingCount) {
        this.totalRatingCount = totalRatingCount;
    }

    public void setTotalReviewCount(int totalReviewCount) {
        this.totalReviewCount = totalReviewCount;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVerifiedMobileTime(String verifiedMobileTime) {
        this.verifiedMobileTime = verifiedMobileTime;
    }

    public void setWorkingSince(String workingSince) {
        this.workingSince = workingSince;
    }

    public void setdHelpAppName(String dHelpAppName) {
        this.dHelpAppName = dHelpAppName;
    }

    /**
     * Prints most fields for debugging, with nested objects and lists shown through their own
     * toString. dhu_hid, additionalInfo, flatTenures, tenure, lastCheckedIn and updateTime are
     * left out. flatIds appears under the label "flatids", wrapped in quotes, e.g. flatids='[a,
     * b]'.
     */
    @Override
    public String toString() {
        return "HelpProfilePojo{" +
                "dhelpid='" + dhelpid + '\'' +
                ", dhelpname='" + dhelpname + '\'' +
                ", dhelpmobile='" + dhelpmobile + '\'' +
                ", dhelptypeid='" + dhelptypeid + '\'' +
                ", dpolicverify='" + dpolicverify + '\'' +
                ", dhelpflag='" + dhelpflag + '\'' +
                ", duserhire='" + duserhire + '\'' +
                ", dimage='" + dimage + '\'' +
                ", dhelptypename='" + dhelptypename + '\'' +
                ", rating='" + rating + '\'' +
                ", housecount='" + housecount + '\'' +
                ", passcode='" + passcode + '\'' +
                ", freeslots='" + freeslots + '\'' +
                ", isAadharVerified='" + isAadharVerified + '\'' +
                ", flatids='" + flatIds + '\'' +
                ", houselist='" + houselist + '\'' +
                ", lastin='" + lastin + '\'' +
                ", hiredDate='" + hiredDate + '\'' +
                ", lastout='" + lastout + '\'' +
                ", dhelpattend='" + dhelpattend + '\'' +
                ", dhelpattendUnhired='" + dhelpattendUnhired + '\'' +
                ", shouldFreeSlotVisible='" + shouldFreeSlotVisible + '\'' +
                ", dHelpAppName='" + dHelpAppName + '\'' +
                ", pushvalstatus='" + pushvalstatus + '\'' +
                ", dhratinguser=" + dhratinguser +
                ", dhratings=" + dhratings +
                ", inout=" + inout +
                ", isNotify='" + isNotify + '\'' +
                ", addedBy='" + addedBy + '\'' +
                ", givenItems=" + givenItems +
                ", ratingList=" + ratingList +
                ", skills=" + skills +
                ", languages=" + languages +
                ", isPassportUser='" + isPassportUser + '\'' +
                ", isOpenForJobs='" + isOpenForJobs + '\'' +
                ", age='" + age + '\'' +
                ", workingSince='" + workingSince + '\'' +
                ", totalRatingCount=" + totalRatingCount +
                ", totalReviewCount=" + totalReviewCount +
                ", dhrgivenItemCount=" + dhrgivenItemCount +
                ", dhrEnteredLogCounts=" + dhrEnteredLogCounts +
                ", dhrPunctualRating=" + dhrPunctualRating +
                ", dhrRegularRating=" + dhrRegularRating +
                ", dhrServiceRating=" + dhrServiceRating +
                ", dhrAtitudeRating=" + dhrAtitudeRating +
                ", dhrAddedByUrl='" + dhrAddedByUrl + '\'' +
                ", verifiedMobileTime='" + verifiedMobileTime + '\'' +
                ", healthMeterEntity=" + healthMeterEntity +
                '}';
    }


    /**
     * Writes values in a flat sequence with no field names, so the Parcel constructor must read
     * the same types in exactly this order. Moving or inserting one write without the matching
     * read shifts every later value. additionalInfo, flatTenures, tenure, lastCheckedIn and
     * updateTime are not written, so a copy rebuilt from the parcel holds them as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(dhelpid);
        dest.writeString(dhu_hid);
        dest.writeString(dhelpname);
        dest.writeString(dhelpmobile);
        dest.writeString(dhelptypeid);
        dest.writeString(dpolicverify);
        dest.writeString(dhelpflag);
        dest.writeString(duserhire);
        dest.writeString(dimage);
        dest.writeString(dhelptypename);
        dest.writeString(rating);
        dest.writeString(housecount);
        dest.writeString(passcode);
        dest.writeString(freeslots);
        dest.writeString(isAadharVerified);
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // null and empty lists stay distinct after the round trip.
        dest.writeStringList(flatIds);
        dest.writeString(houselist);
        dest.writeString(lastin);
        dest.writeString(hiredDate);
        dest.writeString(lastout);
        dest.writeString(dhelpattend);
        dest.writeString(dhelpattendUnhired);
        dest.writeString(shouldFreeSlotVisible);
        dest.writeString(dHelpAppName);
        dest.writeString(pushvalstatus);
        // writeParcelable records the class name before the object's data; a null value is written
        // as a null name and read back as null. The flags are passed on unchanged to the nested
        // object.
        dest.writeParcelable(dhratinguser,flags);
        // writeTypedList stores no class name and relies on each element's own writeToParcel. The
        // reading side must therefore use the matching CREATOR, here Dhrating.CREATOR.
        dest.writeTypedList(dhratings);
        dest.writeInt(inout);
        dest.writeString(isNotify);
        dest.writeString(addedBy);
        // GivenItem and Skill lists follow the same typed-list scheme and are read back with
        // GivenItem.CREATOR and Skill.CREATOR.
        dest.writeTypedList(givenItems);
        dest.writeStringList(ratingList);
        dest.writeTypedList(skills);
        dest.writeStringList(languages);
        dest.writeString(isPassportUser);
        dest.writeString(isOpenForJobs);
        dest.writeString(age);
        dest.writeString(workingSince);
        // The eight int counters are read back in this same order. Swapping two writes would not
        // fail at runtime but would quietly exchange values, e.g. the punctual rating would arrive
        // as the regular rating.
        dest.writeInt(totalRatingCount);
        dest.writeInt(totalReviewCount);
        dest.writeInt(dhrgivenItemCount);
        dest.writeInt(dhrEnteredLogCounts);
        dest.writeInt(dhrPunctualRating);
        dest.writeInt(dhrRegularRating);
        dest.writeInt(dhrServiceRating);
        dest.writeInt(dhrAtitudeRating);
        dest.writeString(dhrAddedByUrl);
        dest.writeString(verifiedMobileTime);
        dest.writeParcelable(healthMeterEntity,flags);


    }

    /**
     * Reads each value with the same type and in the same order writeToParcel used, so a parcel
     * written by this class puts every value back in its own field. A parcel with any other layout
     * misaligns the fields or fails while reading.
     */
    public HelpProfilePojo(Parcel in) {

        dhelpid = in.readString();
        dhu_hid = in.readString();
        dhelpname = in.readString();
        dhelpmobile = in.readString();
        dhelptypeid = in.readString();
        dpolicverify = in.readString();
        dhelpflag = in.readString();
        duserhire = in.readString();
        dimage = in.readString();
        dhelptypename = in.readString();
        rating = in.readString();
        housecount = in.readString();
        passcode = in.readString();
        freeslots = in.readString();
        isAadharVerified = in.readString();
        flatIds = in.createStringArrayList();
        houselist = in.readString();
        lastin = in.readString();
        hiredDate = in.readString();
        lastout = in.readString();
        dhelpattend = in.readString();
        dhelpattendUnhired = in.readString();
        shouldFreeSlotVisible = in.readString();
        dHelpAppName = in.readString();
        pushvalstatus = in.readString();
        // The Dhrating class loader is passed so the class name stored by writeParcelable can be
        // resolved back to a class.
        dhratinguser = (Dhrating) in.readParcelable(Dhrating.class.getClassLoader());
        dhratings = in.createTypedArrayList(Dhrating.CREATOR);
        inout = in.readInt();
        isNotify = in.readString();
        addedBy = in.readString();
        givenItems = in.createTypedArrayList(GivenItem.CREATOR);
        ratingList = in.createStringArrayList();
        skills = in.createTypedArrayList(Skill.CREATOR);
        // languages is declared as ArrayList, which matches the ArrayList that
        // createStringArrayList returns.
        languages = in.createStringArrayList();
        isPassportUser = in.readString();
        isOpenForJobs = in.readString();
        age = in.readString();
        workingSince = in.readString();
        totalRatingCount = in.readInt();
        totalReviewCount = in.readInt();
        dhrgivenItemCount = in.readInt();
        dhrEnteredLogCounts = in.readInt();
        dhrPunctualRating = in.readInt();
        dhrRegularRating = in.readInt();
        dhrServiceRating = in.readInt();
        dhrAtitudeRating = in.readInt();
        dhrAddedByUrl = in.readString();
        verifiedMobileTime = in.readString();
        // Last read, matching the last write. Any value added after healthMeterEntity in
        // writeToParcel needs its read added after this line.
        healthMeterEntity = in.readParcelable(HealthMeterEntity.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR by name when it unparcels a HelpProfilePojo, for
     * example from an Intent extra or from another parcel's typed list.
     */
    public static final Creator<HelpProfilePojo> CREATOR = new Creator<HelpProfilePojo>() {
        @Override
        public HelpProfilePojo createFromParcel(Parcel in) {
            return new HelpProfilePojo(in);
        }

        @Override
        public HelpProfilePojo[] newArray(int size) {
            // Used when a parcel holds an array of profiles; the array starts with null slots that
            // the caller fills.
            return new HelpProfilePojo[size];
        }
    };
}
