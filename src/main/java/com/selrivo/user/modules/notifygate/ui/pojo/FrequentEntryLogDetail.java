/*
 * A Gson model of a full pre-approval record: visitor details, time windows as numbers and as
 * text, valid days, flags, gathering and invite data, a passcode and a nested entryHistory of
 * FrequentEntryLog records. It is also Parcelable. writeToParcel and the Parcel constructor walk
 * the fields in the same long order, and entryHistory is rebuilt with FrequentEntryLog.CREATOR, so
 * the two classes must agree on their own Parcel layout too.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FrequentEntryLogDetail implements Parcelable {
    /**
     * Android calls this to rebuild a detail from a Parcel, through the Parcel constructor, and to
     * size typed arrays.
     */
    public static final Parcelable.Creator<FrequentEntryLogDetail> CREATOR = new Parcelable.Creator<FrequentEntryLogDetail>() {
        @Override // android.os.Parcelable.Creator
        public FrequentEntryLogDetail createFromParcel(Parcel parcel) {
            return new FrequentEntryLogDetail(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public FrequentEntryLogDetail[] newArray(int i2) {
            return new FrequentEntryLogDetail[i2];
        }
    };
    /**
     * Each field takes the JSON key in its SerializedName. A key absent from the JSON leaves the
     * field null, which goes for the boxed numbers too, so unboxing them needs a null check.
     */
    @SerializedName("createTime")
    @Expose
    private Long createTime;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("customVisitorCategoryName")
    @Expose
    private String customVisitorCategoryName;
    @SerializedName("endTime")
    @Expose
    private Long endTime;
    @SerializedName("entryHistory")
    @Expose
    private List<FrequentEntryLog> entryHistory = null;
    /**
     * The JSON key etime fills endTimeText, a text form kept apart from the numeric endTime; stime
     * below works the same for startTimeText.
     */
    @SerializedName("etime")
    @Expose
    private String endTimeText;
    @SerializedName("fromTime")
    @Expose
    private Long fromTime;
    @SerializedName("gateMessageId")
    @Expose
    private String gateMessageId;
    @SerializedName("isDeleted")
    @Expose
    private String isDeleted;
    @SerializedName("isDeliveryDelegated")
    @Expose
    private String isDeliveryDelegated;
    @SerializedName("isMulti")
    @Expose
    private Integer isMulti;
    /**
     * This field and the gathering, note, theme and invite fields below have package access, so
     * classes in this package can read them without getters.
     */
    @SerializedName("permit_multiple_entries")
    @Expose
    String permitMultipleEntries;
    @SerializedName("preapproved_time")
    @Expose
    private Integer preapprovedTime;
    @SerializedName("startTime")
    @Expose
    private Long startTime;
    @SerializedName("stime")
    @Expose
    private String startTimeText;
    @SerializedName("toTime")
    @Expose
    private Long toTime;
    @SerializedName("userTypeId")
    @Expose
    private String userTypeId;
    @SerializedName("validDays")
    @Expose
    private List<String> validDays = null;
    @SerializedName("passcode")
    @Expose
    private String passcode;
    @SerializedName("visitorAddress")
    @Expose
    private String visitorAddress;
    @SerializedName("visitorMobile")
    @Expose
    private String visitorMobile;
    @SerializedName("visitorName")
    @Expose
    private String visitorName;
    @SerializedName("visitorVehicle")
    @Expose
    private String visitorVehicle;
    /**
     * The gathering fields follow snake_case JSON keys, unlike the camelCase keys used for the
     * visitor fields.
     */
    @SerializedName("gathering_id")
    @Expose
    String gatheringId;
    @SerializedName("is_multi_guest")
    @Expose
    Integer isMultiGuest;
    @SerializedName("gathering_title")
    @Expose
    String gatheringTitle;
    @SerializedName("notes")
    @Expose
    String notes;
    @SerializedName("theme_id")
    @Expose
    Integer themeId;
    @SerializedName("inviteId")
    @Expose
    String inviteId;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Used by Gson; every field starts null.
     */
    public FrequentEntryLogDetail() {
    }

    public final String getVisitorVehicle() {
        return this.visitorVehicle;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getCustomVisitorCategoryName() {
        return this.customVisitorCategoryName;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final List<FrequentEntryLog> getEntryHistory() {
        return this.entryHistory;
    }

    public final Long getFromTime() {
        return this.fromTime;
    }

    public final String getGateMessageId() {
        return this.gateMessageId;
    }

    public final String getGatheringId() {
        return this.gatheringId;
    }

    public final String getGatheringTitle() {
        return this.gatheringTitle;
    }

    public final String getInviteId() {
        return this.inviteId;
    }

    public final String getIsDeleted() {
        return this.isDeleted;
    }

    public final String getIsDeliveryDelegated() {
        return this.isDeliveryDelegated;
    }

    public final Integer getIsMulti() {
        return this.isMulti;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getPasscode() {
        return this.passcode;
    }

    public final String getPermitMultipleEntries() {
        return this.permitMultipleEntries;
    }

    public final Integer getPreapprovedTime() {
        return this.preapprovedTime;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    public final Integer getThemeId() {
        return this.themeId;
    }

    public final Long getToTime() {
        return this.toTime;
    }

    public final String getUserTypeId() {
        return this.userTypeId;
    }

    public final List<String> getValidDays() {
        return this.validDays;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i2) {
        // The order here is the wire format: the Parcel constructor reads the same fields in the
        // same order, so adding a field means adding it at the same position in both methods.
        out.writeString(this.startTimeText);
        out.writeString(this.endTimeText);
        out.writeValue(this.startTime);
        out.writeValue(this.endTime);
        out.writeString(this.userTypeId);
        out.writeString(this.gateMessageId);
        out.writeString(this.visitorName);
        out.writeString(this.visitorMobile);
        out.writeString(this.visitorAddress);
        out.writeString(this.visitorVehicle);
        out.writeString(this.isDeliveryDelegated);
        out.writeString(this.customVisitorCategoryName);
        out.writeString(this.passcode);
        // Boxed Integer and Long values use writeValue so a null stays null, while plain strings
        // use writeString, which also carries null.
        out.writeValue(this.isMulti);
        out.writeValue(this.fromTime);
        out.writeValue(this.toTime);
        out.writeString(this.type);
        // validDays and entryHistory are written as lists; a null list comes back null from
        // createStringArrayList and createTypedArrayList.
        out.writeStringList(this.validDays);
        out.writeTypedList(this.entryHistory);
        out.writeString(this.createdBy);
        out.writeValue(this.createTime);
        out.writeValue(this.preapprovedTime);
        out.writeString(this.isDeleted);
        out.writeString(this.gatheringId);
        out.writeValue(this.isMultiGuest);
        out.writeString(this.gatheringTitle);
        out.writeString(this.notes);
        out.writeValue(this.themeId);
        out.writeString(this.inviteId);
    }

    public final String getVisitorAddress() {
        return this.visitorAddress;
    }

    public final String getVisitorMobile() {
        return this.visitorMobile;
    }

    public final String getVisitorName() {
        return this.visitorName;
    }

    public FrequentEntryLogDetail(Parcel parcel) {
        // Must mirror writeToParcel exactly. Reading type before toTime, for instance, would shift
        // every later value and fail the casts.
        this.startTimeText = parcel.readString();
        this.endTimeText = parcel.readString();
        this.startTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.endTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.userTypeId = parcel.readString();
        this.gateMessageId = parcel.readString();
        this.visitorName = parcel.readString();
        this.visitorMobile = parcel.readString();
        this.visitorAddress = parcel.readString();
        this.visitorVehicle = parcel.readString();
        this.isDeliveryDelegated = parcel.readString();
        this.customVisitorCategoryName = parcel.readString();
        this.passcode = parcel.readString();
        this.isMulti = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.fromTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.toTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.type = parcel.readString();
        this.validDays = parcel.createStringArrayList();
        // FrequentEntryLog.CREATOR rebuilds each history element with FrequentEntryLog's own
        // Parcel layout.
        this.entryHistory = parcel.createTypedArrayList(FrequentEntryLog.CREATOR);
        this.createdBy = parcel.readString();
        this.createTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.preapprovedTime = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.isDeleted = parcel.readString();
        this.gatheringId = parcel.readString();
        this.isMultiGuest = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.gatheringTitle = parcel.readString();
        this.notes = parcel.readString();
        this.themeId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.inviteId = parcel.readString();
    }
}
