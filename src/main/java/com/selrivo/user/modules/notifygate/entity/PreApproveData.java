/*
 * Holds one record made mostly of String fields. Gson fills it from JSON, reading each field from
 * the key in its SerializedName annotation, and Android passes it between components as a
 * Parcelable. Values come in through Gson, the setters, the copy constructor or the Parcel
 * constructor, and go out through the getters, toString and writeToParcel. writeToParcel and the
 * Parcel constructor share one fixed sequence of unkeyed values, so the two must always change
 * together and in the same order. The copy constructor and a parcel round trip both carry every
 * field, but the copy shares list objects while the parcel reader builds new lists.
 */
package com.selrivo.user.modules.notifygate.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.apartment.entity.NoticeAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every instance is mutable and no setter checks its argument. Every instance field carries
 * Expose, so a Gson instance set to exclude fields without that annotation still reads and writes
 * all of them. Only the static CREATOR lacks it, and Gson skips static fields anyway.
 */
public class PreApproveData implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds the object from a Parcel.
     * createFromParcel passes the Parcel to the Parcel constructor, which reads values in the
     * exact order writeToParcel wrote them.
     */
    public static final Creator<PreApproveData> CREATOR = new Creator<PreApproveData>() {
        @Override
        public PreApproveData createFromParcel(Parcel source) {
            return new PreApproveData(source);
        }

        @Override
        public PreApproveData[] newArray(int size) {
            // The new array holds only nulls; the caller fills each slot with objects read from
            // the Parcel.
            return new PreApproveData[size];
        }
    };
    /**
     * Travels through a Parcel as the constant's ordinal, or as -1 when null, so its encoded
     * number depends on the declaration order of the CardType constants.
     */
    @Expose
    @SerializedName("cardType")
    private SelriVoConstant.CardType cardType;
    @Expose
    @SerializedName("vaddress")
    private String vaddress = null;
    @Expose
    @SerializedName("delegate_delivery")
    private String delegateDelivery = null;
    @Expose
    @SerializedName("vehicle")
    private String vehicle = null;
    /**
     * stime and etime are kept as raw text, apart from the boxed Long time fields further down,
     * and nothing here parses or compares them.
     */
    @Expose
    @SerializedName("stime")
    private String stime = null;
    @Expose
    @SerializedName("etime")
    private String etime = null;
    @Expose
    @SerializedName("usertypeid")
    private String usertypeid = null;
    /**
     * Primitive boolean, so a JSON record without isActive leaves it false. Its getter is
     * getIsActive and its setter is setActive.
     */
    @Expose
    @SerializedName("isActive")
    private boolean isActive;
    /**
     * Filled from the JSON key typeColor, not from a key named noticeColor.
     */
    @Expose
    @SerializedName("typeColor")
    private String noticeColor;
    @Expose
    @SerializedName("noticeId")
    private String noticeId;
    @Expose
    @SerializedName("noticeType")
    private String noticeType;
    /**
     * Filled from the lowercase key parcelid; it is unrelated to android.os.Parcel.
     */
    @Expose
    @SerializedName("parcelid")
    private String parcelId;
    @Expose
    @SerializedName("ntype")
    private String ntype = null;
    @Expose
    @SerializedName("gmid")
    private String gmid = null;
    @Expose
    @SerializedName("userid")
    private String userid = null;
    @Expose
    @SerializedName("flatid")
    private String flatid = null;
    @Expose
    @SerializedName("societyid")
    private String societyId;
    /**
     * Primitive int, so a missing key leaves 0. It crosses a Parcel through writeInt and readInt.
     */
    @Expose
    @SerializedName("preapproved_time")
    private int preapprovedTime;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("inviteId")
    private String inviteId;
    /**
     * Primitive long, so a missing key leaves 0. It crosses a Parcel through writeLong and
     * readLong.
     */
    @Expose
    @SerializedName("inviteTime")
    private long inviteTime;
    @Expose
    @SerializedName("passcode")
    private String passcode;
    @Expose
    @SerializedName("profileimage")
    private String profileImage;
    @Expose
    @SerializedName("vehicleid")
    private String vehicleId;
    @Expose
    @SerializedName("vehicleName")
    private String vehicleName;
    @Expose
    @SerializedName("vehicleType")
    private String vehicleType;
    @Expose
    @SerializedName("vehicleImage")
    private String vehicleImage;
    /**
     * The four vehicle count fields are Strings, so any number in them must be parsed by the
     * caller; nothing here compares a count against its Max counterpart.
     */
    @Expose
    @SerializedName("vehicleCarCount")
    private String vehicleCarCount;
    @Expose
    @SerializedName("vehicleBikeCount")
    private String vehicleBikeCount;
    @Expose
    @SerializedName("vehicleCarCountMax")
    private String vehicleCarCountMax;
    @Expose
    @SerializedName("vehicleBikeCountMax")
    private String vehicleBikeCountMax;
    /**
     * The JSON key isRfidEnabled differs in case from the field name; a missing key leaves false.
     */
    @Expose
    @SerializedName("isRfidEnabled")
    private boolean isRFIDEnabled;
    @Expose
    @SerializedName("dailyhelpid")
    private String dailyHelpId;
    @Expose
    @SerializedName("dailyhelpname")
    private String dailyHelpName;
    @Expose
    @SerializedName("dailyhelpTypename")
    private String dailyHelpTypeName;
    @Expose
    @SerializedName("gatepassTimestamp")
    private String gatepassTimestamp;
    @Expose
    @SerializedName("gatepassMessage")
    private String gatepassMessage;
    @Expose
    @SerializedName("gatepassGivenBy")
    private String gatepassGivenBy;
    @Expose
    @SerializedName("gatepassPic")
    private String gatepassPic;
    @Expose
    @SerializedName("gatepassId")
    private String gatepassId;
    @Expose
    @SerializedName("gatepassTitle")
    private String gatepassTitle;

    /**
     * Kept as a String rather than a boolean, so the JSON text passes through unparsed;
     * isGiveSomthing and isGatepassDirectEdit below are handled the same way.
     */
    @Expose
    @SerializedName("isEditableGatepass")
    private String isEditableGatepass;

    /**
     * Read from the key isGiveSomething, while the field and its getter and setter use the
     * spelling isGiveSomthing.
     */
    @Expose
    @SerializedName("isGiveSomething")
    private String isGiveSomthing;

    @Expose
    @SerializedName("isGatepassDirectEdit")
    private String isGatepassDirectEdit;

    /**
     * Filled from the JSON key replyto.
     */
    @Expose
    @SerializedName("replyto")
    private String replyToUrl;
    /**
     * The keys title, desc, time and actionBy fill the four alertMessage fields, so a rename on
     * either side must keep this mapping.
     */
    @Expose
    @SerializedName("title")
    private String alertMessageTitle;
    @Expose
    @SerializedName("desc")
    private String alertMessageDesc;
    @Expose
    @SerializedName("time")
    private String alertMessageTime;
    @Expose
    @SerializedName("actionBy")
    private String alertMessageActionBy;
    @Expose
    @SerializedName("resolvedBy")
    private String resolvedBy;
    /**
     * The five f fields read from the lowercase keys fmemberid, fname, fmobile, fimage and
     * fpasscode.
     */
    @Expose
    @SerializedName("fmemberid")
    private String fMemberId;
    @Expose
    @SerializedName("fname")
    private String fName;
    @Expose
    @SerializedName("fmobile")
    private String fMobile;
    @Expose
    @SerializedName("fimage")
    private String fImage;
    @Expose
    @SerializedName("fpasscode")
    private String fPasscode;
    /**
     * user_type and verification_mode are snake-case JSON keys mapped onto camel-case fields.
     */
    @Expose
    @SerializedName("user_type")
    private String userType;
    @Expose
    @SerializedName("verification_mode")
    private String verificationMode;
    @Expose
    @SerializedName("attachmentUrl")
    private String attachmentUrl;
    @Expose
    @SerializedName("attachmentName")
    private String attachmentName;
    /**
     * The singular JSON key noticeAttachment holds an array, and Gson builds the ArrayList from
     * it. After a parcel round trip this field is never null, because the Parcel constructor
     * always creates a list before reading into it.
     */
    @Expose
    @SerializedName("noticeAttachment")
    private ArrayList<NoticeAttachment> noticeAttachments;
    @Expose
    @SerializedName("customVisitorCategoryName")
    private String customVisitorCategoryName;
    @Expose
    @SerializedName("visiting_help_category")
    private String visitingHelpCategory;
    /**
     * Primitive int, so a missing key leaves 0, even though its getter and setter use Integer.
     */
    @Expose
    @SerializedName("isMulti")
    private int isMulti;
    /**
     * The four time fields are boxed Long, so a missing JSON value stays null; writeValue and
     * readValue carry that null across a Parcel.
     */
    @Expose
    @SerializedName("fromTime")
    private Long fromTime;
    @Expose
    @SerializedName("toTime")
    private Long toTime;
    @Expose
    @SerializedName("startTime")
    private Long startTime;
    @Expose
    @SerializedName("endTime")
    private Long endTime;
    /**
     * Null when the key is missing, and still null after a parcel round trip, because
     * writeStringList and createStringArrayList carry a null list as null.
     */
    @Expose
    @SerializedName("validDays")
    private List<String> validDays;
    @Expose
    @SerializedName("dailyhelppic")
    private String dailyHelpPic;
    @Expose
    @SerializedName("gatepass")
    private String gatepass;
    /**
     * move_in_date, building_name, flat_name, society_name and move_in_id are snake-case keys, and
     * each lands in a String field with no date or number parsing.
     */
    @Expose
    @SerializedName("move_in_date")
    private String moveInDate;
    @Expose
    @SerializedName("building_name")
    private String buildingName;
    @Expose
    @SerializedName("flat_name")
    private String flatName;
    @Expose
    @SerializedName("society_name")
    private String societyName;
    @Expose
    @SerializedName("move_in_id")
    private String moveInId;
    @Expose
    @SerializedName("society")
    private String society;
    @Expose
    @SerializedName("permit_multiple_entries")
    private String permitMultipleEntries;
    /**
     * Primitive boolean read from is_surprise; a missing key leaves false.
     */
    @Expose
    @SerializedName("is_surprise")
    private boolean isSurprise;

    /**
     * Gson uses this no-argument constructor when one exists, so the field initialisers run before
     * any JSON value is assigned.
     */
    public PreApproveData() {
    }

    /**
     * Returns the same shared Creator object as the static field.
     */
    public static Creator<PreApproveData> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0, which declares no file descriptors among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAlertMessageActionBy() {
        return alertMessageActionBy;
    }

    public String getAlertMessageDesc() {
        return alertMessageDesc;
    }

    public String getAlertMessageTime() {
        return alertMessageTime;
    }

    public String getAlertMessageTitle() {
        return alertMessageTitle;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getBuildingName() {
        return buildingName;
    }

    /**
     * May be null, either because the JSON had no cardType or because a parcel carried the -1
     * marker.
     */
    public SelriVoConstant.CardType getCardType() {
        return cardType;
    }

    public String getCustomVisitorCategoryName() {
        return customVisitorCategoryName;
    }

    public String getDailyHelpId() {
        return dailyHelpId;
    }

    public String getDailyHelpName() {
        return dailyHelpName;
    }

    public String getDailyHelpPic() {
        return dailyHelpPic;
    }

    public String getDailyHelpTypeName() {
        return dailyHelpTypeName;
    }

    public String getDelegateDelivery() {
        return delegateDelivery;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it straight into a long throws
     * NullPointerException. getStartTime, getFromTime and getToTime behave the same way.
     */
    public Long getEndTime() {
        return endTime;
    }

    public String getEtime() {
        return etime;
    }

    public String getFlatName() {
        return flatName;
    }

    public String getFlatid() {
        return flatid;
    }

    public Long getFromTime() {
        return fromTime;
    }

    public String getGatepass() {
        return gatepass;
    }

    public String getGatepassGivenBy() {
        return gatepassGivenBy;
    }

    public String getGatepassId() {
        return gatepassId;
    }

    public String getGatepassMessage() {
        return gatepassMessage;
    }

    public String getGatepassPic() {
        return gatepassPic;
    }

    public String getGatepassTimestamp() {
        return gatepassTimestamp;
    }

    public String getGatepassTitle() {
        return gatepassTitle;
    }

    public String getGmid() {
        return gmid;
    }

    public String getInviteId() {
        return inviteId;
    }

    /**
     * Returns 0 when the value was never set by JSON, by a setter or by a parcel.
     */
    public long getInviteTime() {
        return inviteTime;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public String getIsEditableGatepass() {
        return isEditableGatepass;
    }

    public String getIsGatepassDirectEdit() {
        return isGatepassDirectEdit;
    }

    public String getIsGiveSomthing() {
        return isGiveSomthing;
    }

    /**
     * Boxes the primitive field, so the result is never null; a missing JSON key reads back as 0.
     */
    public Integer getIsMulti() {
        return isMulti;
    }

    public boolean getIsRFIDEnabled() {
        return isRFIDEnabled;
    }

    public boolean getIsSurprise() {
        return isSurprise;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoveInDate() {
        return moveInDate;
    }

    public String getMoveInId() {
        return moveInId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it show up in this object
     * and in any object copied from it with the copy constructor.
     */
    public ArrayList<NoticeAttachment> getNoticeAttachments() {
        return noticeAttachments;
    }

    public String getNoticeColor() {
        return noticeColor;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getNtype() {
        return ntype;
    }

    public String getParcelId() {
        return parcelId;
    }

    public String getPasscode() {
        return passcode;
    }

    public String getPermitMultipleEntries() {
        return permitMultipleEntries;
    }

    /**
     * Returns 0 when the JSON had no preapproved_time.
     */
    public int getPreapprovedTime() {
        return preapprovedTime;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getReplyToUrl() {
        return replyToUrl;
    }

    public String getResolvedBy() {
        return resolvedBy;
    }

    public String getSociety() {
        return society;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getSocietyName() {
        return societyName;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getStime() {
        return stime;
    }

    public Long getToTime() {
        return toTime;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsertypeid() {
        return usertypeid;
    }

    public String getVaddress() {
        return vaddress;
    }

    /**
     * Returns the stored list itself, which may be null; see validDays.
     */
    public List<String> getValidDays() {
        return validDays;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getVehicleBikeCount() {
        return vehicleBikeCount;
    }

    public String getVehicleBikeCountMax() {
        return vehicleBikeCountMax;
    }

    public String getVehicleCarCount() {
        return vehicleCarCount;
    }

    public String getVehicleCarCountMax() {
        return vehicleCarCountMax;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVerificationMode() {
        return verificationMode;
    }

    public String getVisitingHelpCategory() {
        return visitingHelpCategory;
    }

    public String getfImage() {
        return fImage;
    }

    public String getfMemberId() {
        return fMemberId;
    }

    public String getfMobile() {
        return fMobile;
    }

    public String getfName() {
        return fName;
    }

    public String getfPasscode() {
        return fPasscode;
    }

    /**
     * Writes the isActive field that getIsActive reads.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAlertMessageActionBy(String alertMessageActionBy) {
        this.alertMessageActionBy = alertMessageActionBy;
    }

    public void setAlertMessageDesc(String alertMessageDesc) {
        this.alertMessageDesc = alertMessageDesc;
    }

    public void setAlertMessageTime(String alertMessageTime) {
        this.alertMessageTime = alertMessageTime;
    }

    public void setAlertMessageTitle(String alertMessageTitle) {
        this.alertMessageTitle = alertMessageTitle;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * Passing null is allowed; writeToParcel then writes -1 and the reader restores null.
     */
    public void setCardType(SelriVoConstant.CardType cardType) {
        this.cardType = cardType;
    }

    public void setCustomVisitorCategoryName(String customVisitorCategoryName) {
        this.customVisitorCategoryName = customVisitorCategoryName;
    }

    public void setDailyHelpId(String dailyHelpId) {
        this.dailyHelpId = dailyHelpId;
    }

    public void setDailyHelpName(String dailyHelpName) {
        this.dailyHelpName = dailyHelpName;
    }

    public void setDailyHelpPic(String dailyHelpPic) {
        this.dailyHelpPic = dailyHelpPic;
    }

    public void setDailyHelpTypeName(String dailyHelpTypeName) {
        this.dailyHelpTypeName = dailyHelpTypeName;
    }

    public void setDelegateDelivery(String delegateDelivery) {
        this.delegateDelivery = delegateDelivery;
    }

    /**
     * Takes a primitive long, so this setter cannot clear endTime back to null. setStartTime also
     * takes a long, while setFromTime and setToTime accept null.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setFlatName(String flatName) {
        this.flatName = flatName;
    }

    public void setFlatid(String flatid) {
        this.flatid = flatid;
    }

    public void setFromTime(Long fromTime) {
        this.fromTime = fromTime;
    }

    public void setGatepass(String gatepass) {
        this.gatepass = gatepass;
    }

    public void setGatepassGivenBy(String gatepassGivenBy) {
        this.gatepassGivenBy = gatepassGivenBy;
    }

    public void setGatepassId(String gatepassId) {
        this.gatepassId = gatepassId;
    }

    public void setGatepassMessage(String gatepassMessage) {
        this.gatepassMessage = gatepassMessage;
    }

    public void setGatepassPic(String gatepassPic) {
        this.gatepassPic = gatepassPic;
    }

    public void setGatepassTimestamp(String gatepassTimestamp) {
        this.gatepassTimestamp = gatepassTimestamp;
    }

    public void setGatepassTitle(String gatepassTitle) {
        this.gatepassTitle = gatepassTitle;
    }

    public void setGmid(String gmid) {
        this.gmid = gmid;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    /**
     * Stores the value as is; nothing checks its sign or range.
     */
    public void setInviteTime(long inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setIsEditableGatepass(String isEditableGatepass) {
        this.isEditableGatepass = isEditableGatepass;
    }

    public void setIsGatepassDirectEdit(String isGatepassDirectEdit) {
        this.isGatepassDirectEdit = isGatepassDirectEdit;
    }

    public void setIsGiveSomthing(String isGiveSomthing) {
        this.isGiveSomthing = isGiveSomthing;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException.
     */
    public void setIsMulti(Integer isMulti) {
        this.isMulti = isMulti;
    }

    /**
     * The parameter is named RFIDEnabled but is stored in isRFIDEnabled, the field read by
     * getIsRFIDEnabled.
     */
    public void setIsRFIDEnabled(boolean RFIDEnabled) {
        isRFIDEnabled = RFIDEnabled;
    }

    public void setIsSurprise(boolean surprise) {
        isSurprise = surprise;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoveInDate(String moveInDate) {
        this.moveInDate = moveInDate;
    }

    public void setMoveInId(String moveInId) {
        this.moveInId = moveInId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show here
     * and in any copy made from this object.
     */
    public void setNoticeAttachments(ArrayList<NoticeAttachment> noticeAttachments) {
        this.noticeAttachments = noticeAttachments;
    }

    public void setNoticeColor(String noticeColor) {
        this.noticeColor = noticeColor;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setNtype(String ntype) {
        this.ntype = ntype;
    }

    public void setParcelId(String parcelId) {
        this.parcelId = parcelId;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setPermitMultipleEntries(String permitMultipleEntries) {
        this.permitMultipleEntries = permitMultipleEntries;
    }

    /**
     * Values travel through a Parcel as a plain int, so every int value, negatives included, comes
     * back unchanged.
     */
    public void setPreapprovedTime(int preapprovedTime) {
        this.preapprovedTime = preapprovedTime;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setReplyToUrl(String replyToUrl) {
        this.replyToUrl = replyToUrl;
    }

    public void setResolvedBy(String resolvedBy) {
        this.resolvedBy = resolvedBy;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    /**
     * Takes a primitive long, so startTime can be reset to a value but not back to null through
     * this method.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setToTime(Long toTime) {
        this.toTime = toTime;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsertypeid(String usertypeid) {
        this.usertypeid = usertypeid;
    }

    public void setVaddress(String vaddress) {
        this.vaddress = vaddress;
    }

    /**
     * Stores the caller's list itself; passing null is allowed and survives a parcel round trip as
     * null.
     */
    public void setValidDays(List<String> validDays) {
        this.validDays = validDays;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public void setVehicleBikeCount(String vehicleBikeCount) {
        this.vehicleBikeCount = vehicleBikeCount;
    }

    public void setVehicleBikeCountMax(String vehicleBikeCountMax) {
        this.vehicleBikeCountMax = vehicleBikeCountMax;
    }

    public void setVehicleCarCount(String vehicleCarCount) {
        this.vehicleCarCount = vehicleCarCount;
    }

    public void setVehicleCarCountMax(String vehicleCarCountMax) {
        this.vehicleCarCountMax = vehicleCarCountMax;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVerificationMode(String verificationMode) {
        this.verificationMode = verificationMode;
    }

    public void setVisitingHelpCategory(String visitingHelpCategory) {
        this.visitingHelpCategory = visitingHelpCategory;
    }

    public void setfImage(String fImage) {
        this.fImage = fImage;
    }

    public void setfMemberId(String fMemberId) {
        this.fMemberId = fMemberId;
    }

    public void setfMobile(String fMobile) {
        this.fMobile = fMobile;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public void setfPasscode(String fPasscode) {
        this.fPasscode = fPasscode;
    }

    /**
     * Builds a single-line dump of the fields in a fixed order. String fields are wrapped in
     * single quotes, so a null one prints as vaddress='null', while numbers, booleans, Long
     * values, the enum and the lists print without quotes.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreApproveData{");
        sb.append("cardType=").append(cardType);
        sb.append(", vaddress='").append(vaddress).append('\'');
        sb.append(", delegateDelivery='").append(delegateDelivery).append('\'');
        sb.append(", vehicle='").append(vehicle).append('\'');
        sb.append(", stime='").append(stime).append('\'');
        sb.append(", etime='").append(etime).append('\'');
        sb.append(", usertypeid='").append(usertypeid).append('\'');
        // For these four values the closing quote is appended at the start of the following
        // statement, which gives the same text as the other lines, e.g. noticeColor='red',
        // noticeId='7'.
        sb.append(", noticeColor='").append(noticeColor);
        sb.append('\'').append(", noticeId='").append(noticeId);
        sb.append('\'').append(", noticeType='").append(noticeType);
        sb.append('\'').append(", parcelId='").append(parcelId);
        sb.append('\'').append(", ntype='").append(ntype).append('\'');
        sb.append(", gmid='").append(gmid).append('\'');
        sb.append(", userid='").append(userid).append('\'');
        sb.append(", flatid='").append(flatid).append('\'');
        sb.append(", societyId='").append(societyId).append('\'');
        sb.append(", preapprovedTime=").append(preapprovedTime);
        sb.append(", name='").append(name).append('\'');
        sb.append(", mobile='").append(mobile).append('\'');
        sb.append(", inviteId='").append(inviteId).append('\'');
        sb.append(", inviteTime=").append(inviteTime);
        sb.append(", passcode='").append(passcode).append('\'');
        sb.append(", profileImage='").append(profileImage).append('\'');
        sb.append(", vehicleId='").append(vehicleId).append('\'');
        sb.append(", vehicleName='").append(vehicleName).append('\'');
        sb.append(", vehicleType='").append(vehicleType).append('\'');
        sb.append(", vehicleImage='").append(vehicleImage).append('\'');
        sb.append(", vehicleCarCount='").append(vehicleCarCount).append('\'');
        sb.append(", vehicleBikeCount='").append(vehicleBikeCount).append('\'');
        sb.append(", vehicleCarCountMax='").append(vehicleCarCountMax).append('\'');
        sb.append(", vehicleBikeCountMax='").append(vehicleBikeCountMax).append('\'');
        sb.append(", isRFIDEnabled=").append(isRFIDEnabled);
        sb.append(", dailyHelpId='").append(dailyHelpId).append('\'');
        sb.append(", dailyHelpName='").append(dailyHelpName).append('\'');
        sb.append(", dailyHelpPic='").append(dailyHelpPic).append('\'');
        sb.append(", dailyHelpTypeName='").append(dailyHelpTypeName).append('\'');
        sb.append(", gatepassTimestamp='").append(gatepassTimestamp).append('\'');
        sb.append(", gatepassMessage='").append(gatepassMessage).append('\'');
        sb.append(", gatepassGivenBy='").append(gatepassGivenBy).append('\'');
        sb.append(", gatepassPic='").append(gatepassPic).append('\'');
        sb.append(", gatepassId='").append(gatepassId).append('\'');
        sb.append(", gatepassTitle='").append(gatepassTitle).append('\'');
        sb.append(", gatepass='").append(gatepass).append('\'');
        sb.append(", moveInDate='").append(moveInDate).append('\'');
        sb.append(", moveInId='").append(moveInId).append('\'');
        sb.append(", flatName='").append(flatName).append('\'');
        sb.append(", buildingName='").append(buildingName).append('\'');
        sb.append(", societyName='").append(societyName).append('\'');
        sb.append(", society='").append(society).append('\'');
        sb.append(", isEditableGatepass='").append(isEditableGatepass).append('\'');
        sb.append(", isGiveSomthing='").append(isGiveSomthing).append('\'');
        sb.append(", isGatepassDirectEdit='").append(isGatepassDirectEdit).append('\'');
        sb.append(", replyToUrl='").append(replyToUrl).append('\'');
        sb.append(", alertMessageTitle='").append(alertMessageTitle).append('\'');
        sb.append(", alertMessageDesc='").append(alertMessageDesc).append('\'');
        sb.append(", alertMessageTime='").append(alertMessageTime).append('\'');
        sb.append(", alertMessageActionBy='").append(alertMessageActionBy).append('\'');
        sb.append(", resolvedBy='").append(resolvedBy).append('\'');
        sb.append(", fMemberId='").append(fMemberId).append('\'');
        sb.append(", fName='").append(fName).append('\'');
        sb.append(", fMobile='").append(fMobile).append('\'');
        sb.append(", fImage='").append(fImage).append('\'');
        sb.append(", fPasscode='").append(fPasscode).append('\'');
        sb.append(", userType='").append(userType).append('\'');
        sb.append(", verificationMode='").append(verificationMode).append('\'');
        sb.append(", attachmentUrl='").append(attachmentUrl).append('\'');
        sb.append(", attachmentName='").append(attachmentName).append('\'');
        // The lists print through their own toString, e.g. an ArrayList holding a and b prints as
        // [a, b], and a null list prints as null.
        sb.append(", noticeAttachments=").append(noticeAttachments);
        sb.append(", customVisitorCategoryName='").append(customVisitorCategoryName).append('\'');
        sb.append(", visitingHelpCategory='").append(visitingHelpCategory).append('\'');
        sb.append(", isMulti=").append(isMulti);
        sb.append(", fromTime=").append(fromTime);
        sb.append(", toTime=").append(toTime);
        sb.append(", startTime=").append(startTime);
        sb.append(", endTime=").append(endTime);
        sb.append(", validDays=").append(validDays);
        sb.append(", permitMultipleEntries='").append(permitMultipleEntries).append('\'');
        sb.append(", isSurprise=").append(isSurprise);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Writes the fields as a bare sequence with no keys, in an order that differs from the
     * declaration order. The Parcel constructor must read the same types in the same order, so
     * adding, removing or moving one write without the matching read shifts every value that
     * follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks a null cardType; any other value is the constant's ordinal, which the reader
        // turns back with values()[n]. For example, the third declared constant is written as 2
        // and read back as values()[2].
        dest.writeInt(this.cardType == null ? -1 : this.cardType.ordinal());
        dest.writeString(this.vaddress);
        dest.writeString(this.delegateDelivery);
        dest.writeString(this.vehicle);
        dest.writeString(this.stime);
        dest.writeString(this.etime);
        dest.writeString(this.usertypeid);
        dest.writeString(this.parcelId);
        dest.writeString(this.ntype);
        dest.writeString(this.gmid);
        dest.writeString(this.userid);
        dest.writeString(this.flatid);
        dest.writeString(this.societyId);
        // Written as an int to match the readInt in the Parcel constructor; swapping it for
        // writeLong would change the byte layout for every later value.
        dest.writeInt(this.preapprovedTime);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.inviteId);
        // Written as a long, matching readLong on the reading side.
        dest.writeLong(this.inviteTime);
        dest.writeString(this.passcode);
        dest.writeString(this.profileImage);
        dest.writeString(this.vehicleId);
        dest.writeString(this.vehicleName);
        dest.writeString(this.vehicleType);
        dest.writeString(this.vehicleImage);
        dest.writeString(this.vehicleCarCount);
        dest.writeString(this.vehicleBikeCount);
        dest.writeString(this.vehicleCarCountMax);
        dest.writeString(this.vehicleBikeCountMax);
        dest.writeString(this.dailyHelpId);
        dest.writeString(this.dailyHelpName);
        dest.writeString(this.dailyHelpTypeName);
        dest.writeString(this.gatepassTimestamp);
        dest.writeString(this.gatepassMessage);
        dest.writeString(this.gatepassGivenBy);
        dest.writeString(this.gatepassPic);
        dest.writeString(this.gatepassId);
        dest.writeString(this.gatepassTitle);
        dest.writeString(this.isEditableGatepass);
        dest.writeString(this.isGiveSomthing);
        dest.writeString(this.isGatepassDirectEdit);
        dest.writeString(this.replyToUrl);
        dest.writeString(this.alertMessageTitle);
        dest.writeString(this.alertMessageDesc);
        dest.writeString(this.alertMessageTime);
        dest.writeString(this.alertMessageActionBy);
        dest.writeString(this.resolvedBy);
        dest.writeString(this.fMemberId);
        dest.writeString(this.fName);
        dest.writeString(this.fMobile);
        dest.writeString(this.fImage);
        dest.writeString(this.fPasscode);
        dest.writeString(this.userType);
        dest.writeString(this.verificationMode);
        dest.writeString(this.attachmentUrl);
        dest.writeString(this.attachmentName);
        // writeList writes a length and then each element through writeValue, so every
        // NoticeAttachment must be a type Parcel can write. A null list is written as length -1.
        dest.writeList(this.noticeAttachments);
        dest.writeString(this.customVisitorCategoryName);
        dest.writeString(this.visitingHelpCategory);
        // Written as a plain int to match the readInt on the reading side.
        dest.writeInt(this.isMulti);
        // writeValue tags each Long with its type or writes a null marker, which is how a null
        // time survives the trip.
        dest.writeValue(this.fromTime);
        dest.writeValue(this.toTime);
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        // A null list is written as length -1, which createStringArrayList later turns back into
        // null.
        dest.writeStringList(this.validDays);
        dest.writeString(this.dailyHelpPic);
        dest.writeString(this.gatepass);
        dest.writeString(this.moveInDate);
        dest.writeString(this.buildingName);
        dest.writeString(this.flatName);
        dest.writeString(this.societyName);
        dest.writeString(this.moveInId);
        dest.writeString(this.society);
        dest.writeString(this.permitMultipleEntries);
        // Each boolean goes as one byte, 1 for true and 0 for false. isActive, noticeColor,
        // noticeId and noticeType come after permitMultipleEntries here, though they are declared
        // near the top, and the reader follows this same order.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.noticeColor);
        dest.writeString(this.noticeId);
        dest.writeString(this.noticeType);
        dest.writeByte(this.isRFIDEnabled ? (byte) 1 : (byte) 0);
        // isSurprise is the last value written, and the reader takes it last as well.
        dest.writeByte(this.isSurprise ? (byte) 1 : (byte) 0);
    }


    /**
     * Makes a shallow copy. Strings, Long values and the enum are shared, and since they are
     * immutable neither object can change the other's values through them. noticeAttachments and
     * validDays, however, end up as the very same list objects as in the source. A null argument
     * throws NullPointerException at the first field read.
     */
    public PreApproveData(PreApproveData preApproveData) {
        this.cardType = preApproveData.cardType;
        this.vaddress = preApproveData.vaddress;
        this.delegateDelivery = preApproveData.delegateDelivery;
        this.vehicle = preApproveData.vehicle;
        this.stime = preApproveData.stime;
        this.etime = preApproveData.etime;
        this.usertypeid = preApproveData.usertypeid;
        this.parcelId = preApproveData.parcelId;
        this.ntype = preApproveData.ntype;
        this.gmid = preApproveData.gmid;
        this.userid = preApproveData.userid;
        this.flatid = preApproveData.flatid;
        this.societyId = preApproveData.societyId;
        this.preapprovedTime = preApproveData.preapprovedTime;
        this.name = preApproveData.name;
        this.mobile = preApproveData.mobile;
        this.inviteId = preApproveData.inviteId;
        this.inviteTime = preApproveData.inviteTime;
        this.passcode = preApproveData.passcode;
        this.profileImage = preApproveData.profileImage;
        this.vehicleId = preApproveData.vehicleId;
        this.vehicleName = preApproveData.vehicleName;
        this.vehicleType = preApproveData.vehicleType;
        this.vehicleImage = preApproveData.vehicleImage;
        this.vehicleCarCount = preApproveData.vehicleCarCount;
        this.vehicleBikeCount = preApproveData.vehicleBikeCount;
        this.vehicleCarCountMax = preApproveData.vehicleCarCountMax;
        this.vehicleBikeCountMax = preApproveData.vehicleBikeCountMax;
        this.dailyHelpId = preApproveData.dailyHelpId;
        this.dailyHelpName = preApproveData.dailyHelpName;
        this.dailyHelpTypeName = preApproveData.dailyHelpTypeName;
        this.gatepassTimestamp = preApproveData.gatepassTimestamp;
        this.gatepassMessage = preApproveData.gatepassMessage;
        this.gatepassGivenBy = preApproveData.gatepassGivenBy;
        this.gatepassPic = preApproveData.gatepassPic;
        this.gatepassId = preApproveData.gatepassId;
        this.gatepassTitle = preApproveData.gatepassTitle;
        this.isEditableGatepass = preApproveData.isEditableGatepass;
        this.isGiveSomthing = preApproveData.isGiveSomthing;
        this.isGatepassDirectEdit = preApproveData.isGatepassDirectEdit;
        this.replyToUrl = preApproveData.replyToUrl;
        this.alertMessageTitle = preApproveData.alertMessageTitle;
        this.alertMessageDesc = preApproveData.alertMessageDesc;
        this.alertMessageTime = preApproveData.alertMessageTime;
        this.alertMessageActionBy = preApproveData.alertMessageActionBy;
        this.resolvedBy = preApproveData.resolvedBy;
        this.fMemberId = preApproveData.fMemberId;
        this.fName = preApproveData.fName;
        this.fMobile = preApproveData.fMobile;
        this.fImage = preApproveData.fImage;
        this.fPasscode = preApproveData.fPasscode;
        this.userType = preApproveData.userType;
        this.verificationMode = preApproveData.verificationMode;
        this.attachmentUrl = preApproveData.attachmentUrl;
        this.attachmentName = preApproveData.attachmentName;
        // Shares the source's list, so adding to or removing from it through either object changes
        // both.
        this.noticeAttachments = preApproveData.noticeAttachments;
        this.customVisitorCategoryName = preApproveData.customVisitorCategoryName;
        this.visitingHelpCategory = preApproveData.visitingHelpCategory;
        this.isMulti = preApproveData.isMulti;
        this.fromTime = preApproveData.fromTime;
        this.toTime = preApproveData.toTime;
        // The same list object as in the source; the two instances stay linked until one of them
        // is given a new list through setValidDays.
        this.validDays = preApproveData.validDays;
        this.startTime = preApproveData.startTime;
        this.endTime = preApproveData.endTime;
        this.dailyHelpPic = preApproveData.dailyHelpPic;
        this.gatepass = preApproveData.gatepass;
        this.moveInDate = preApproveData.moveInDate;
        this.buildingName = preApproveData.buildingName;
        this.flatName = preApproveData.flatName;
        this.societyName = preApproveData.societyName;
        this.moveInId = preApproveData.moveInId;
        this.society = preApproveData.society;
        this.permitMultipleEntries = preApproveData.permitMultipleEntries;
        this.isSurprise = preApproveData.isSurprise;
        this.isActive = preApproveData.isActive;
        this.noticeColor = preApproveData.noticeColor;
        this.noticeId = preApproveData.noticeId;
        this.noticeType = preApproveData.noticeType;
        this.isRFIDEnabled = preApproveData.isRFIDEnabled;
    }

    /**
     * Rebuilds the object by reading values in the order writeToParcel produced them. The reads
     * carry no keys, so a single mismatched type or position misreads every field after it.
     */
    public PreApproveData(Parcel in) {
        int tmpCardType = in.readInt();
        // -1 gives null; any other stored number outside the range of CardType.values() throws
        // ArrayIndexOutOfBoundsException.
        this.cardType = tmpCardType == -1 ? null : SelriVoConstant.CardType.values()[tmpCardType];
        this.vaddress = in.readString();
        this.delegateDelivery = in.readString();
        this.vehicle = in.readString();
        this.stime = in.readString();
        this.etime = in.readString();
        this.usertypeid = in.readString();
        this.parcelId = in.readString();
        this.ntype = in.readString();
        this.gmid = in.readString();
        this.userid = in.readString();
        this.flatid = in.readString();
        this.societyId = in.readString();
        this.preapprovedTime = in.readInt();
        this.name = in.readString();
        this.mobile = in.readString();
        this.inviteId = in.readString();
        this.inviteTime = in.readLong();
        this.passcode = in.readString();
        this.profileImage = in.readString();
        this.vehicleId = in.readString();
        this.vehicleName = in.readString();
        this.vehicleType = in.readString();
        this.vehicleImage = in.readString();
        this.vehicleCarCount = in.readString();
        this.vehicleBikeCount = in.readString();
        this.vehicleCarCountMax = in.readString();
        this.vehicleBikeCountMax = in.readString();
        this.dailyHelpId = in.readString();
        this.dailyHelpName = in.readString();
        this.dailyHelpTypeName = in.readString();
        this.gatepassTimestamp = in.readString();
        this.gatepassMessage = in.readString();
        this.gatepassGivenBy = in.readString();
        this.gatepassPic = in.readString();
        this.gatepassId = in.readString();
        this.gatepassTitle = in.readString();
        this.isEditableGatepass = in.readString();
        this.isGiveSomthing = in.readString();
        this.isGatepassDirectEdit = in.readString();
        this.replyToUrl = in.readString();
        this.alertMessageTitle = in.readString();
        this.alertMessageDesc = in.readString();
        this.alertMessageTime = in.readString();
        this.alertMessageActionBy = in.readString();
        this.resolvedBy = in.readString();
        this.fMemberId = in.readString();
        this.fName = in.readString();
        this.fMobile = in.readString();
        this.fImage = in.readString();
        this.fPasscode = in.readString();
        this.userType = in.readString();
        this.verificationMode = in.readString();
        this.attachmentUrl = in.readString();
        this.attachmentName = in.readString();
        // The list is created before readList fills it. A list written as null therefore comes
        // back empty rather than null, while a list with elements is rebuilt using
        // NoticeAttachment's class loader.
        this.noticeAttachments = new ArrayList<NoticeAttachment>();
        in.readList(this.noticeAttachments, NoticeAttachment.class.getClassLoader());
        this.customVisitorCategoryName = in.readString();
        this.visitingHelpCategory = in.readString();
        this.isMulti = in.readInt();
        // readValue returns null for a value written as null and a Long otherwise; the cast keeps
        // the boxed type, so null is preserved.
        this.fromTime = (Long) in.readValue(Long.class.getClassLoader());
        this.toTime = (Long) in.readValue(Long.class.getClassLoader());
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        // Returns a new ArrayList, or null when a null list was written.
        this.validDays = in.createStringArrayList();
        this.dailyHelpPic = in.readString();
        this.gatepass = in.readString();
        this.moveInDate = in.readString();
        this.buildingName = in.readString();
        this.flatName = in.readString();
        this.societyName = in.readString();
        this.moveInId = in.readString();
        this.society = in.readString();
        this.permitMultipleEntries = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel wrote.
        this.isActive = in.readByte() != 0;
        this.noticeColor = in.readString();
        this.noticeId = in.readString();
        this.noticeType = in.readString();
        this.isRFIDEnabled = in.readByte() != 0;
        this.isSurprise = in.readByte() != 0;
    }
}
