/*
 * A Gson model of one frequent-entry record: visitor details, start, end, from and to times, valid
 * days, an isMulti flag and related strings. It is also Parcelable, so it can be passed between
 * Android components. The writeToParcel method and the Parcel constructor must list fields in the
 * same order, and boxed numbers go through writeValue so that null survives the trip.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FrequentEntry implements Parcelable {
    /**
     * Android calls this to rebuild an entry from a Parcel, through the Parcel constructor, and to
     * size typed arrays.
     */
    public static final Parcelable.Creator<FrequentEntry> CREATOR = new Parcelable.Creator<FrequentEntry>() {
        @Override // android.os.Parcelable.Creator
        public FrequentEntry createFromParcel(Parcel parcel) {
            return new FrequentEntry(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public FrequentEntry[] newArray(int i2) {
            return new FrequentEntry[i2];
        }
    };
    /**
     * Each field takes the JSON key in its SerializedName. Expose keeps the field in when Gson is
     * built to skip unannotated fields, and a key missing from the JSON leaves the field at its
     * default.
     */
    @SerializedName("customVisitorCategoryName")
    @Expose
    private String customVisitorCategoryName;
    @SerializedName("endTime")
    @Expose
    private Long endTime;
    @SerializedName("fromTime")
    @Expose
    private Long fromTime;
    @SerializedName("gateMessageId")
    @Expose
    private String gateMessageId;
    @SerializedName("isDeliveryDelegated")
    @Expose
    private String isDeliveryDelegated;
    @SerializedName("isMulti")
    @Expose
    private Integer isMulti;
    /**
     * The snake_case JSON key maps to a camelCase field, unlike most keys here, which match their
     * field names.
     */
    @SerializedName("permit_multiple_entries")
    @Expose
    private String permitMultipleEntries;
    @SerializedName("preapproved_time")
    @Expose
    private Integer preapprovedTime;
    @SerializedName("startTime")
    @Expose
    private Long startTime;
    @SerializedName("toTime")
    @Expose
    private Long toTime;
    @SerializedName("userTypeId")
    @Expose
    private String userTypeId;
    @SerializedName("validDays")
    @Expose
    private List<String> validDays = null;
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
     * Builds a marker entry whose gateMessageId is "-1", with every other field left null.
     */
    public FrequentEntry(int i) {
        this.gateMessageId = "-1";
    }

    /**
     * Used by Gson and for empty entries; all fields stay null.
     */
    public FrequentEntry() {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getCustomVisitorCategoryName() {
        return this.customVisitorCategoryName;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final Long getFromTime() {
        return this.fromTime;
    }

    public final String getGateMessageId() {
        return this.gateMessageId;
    }

    public final String getIsDeliveryDelegated() {
        return this.isDeliveryDelegated;
    }

    public final Integer getIsMulti() {
        return this.isMulti;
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

    public final Long getToTime() {
        return this.toTime;
    }

    public final String getUserTypeId() {
        return this.userTypeId;
    }

    public final List<String> getValidDays() {
        return this.validDays;
    }

    public final String getVisitorAddress() {
        return this.visitorAddress;
    }

    public final String getVisitorName() {
        return this.visitorName;
    }

    public final String getVisitorVehicle() {
        return this.visitorVehicle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags each value with its type, so a null Long or Integer is written as a null
        // marker and read back as null.
        parcel.writeValue(this.startTime);
        parcel.writeValue(this.endTime);
        parcel.writeString(this.userTypeId);
        parcel.writeString(this.gateMessageId);
        parcel.writeString(this.visitorName);
        parcel.writeString(this.visitorMobile);
        parcel.writeString(this.visitorAddress);
        parcel.writeString(this.visitorVehicle);
        parcel.writeString(this.isDeliveryDelegated);
        parcel.writeString(this.customVisitorCategoryName);
        parcel.writeValue(this.isMulti);
        parcel.writeValue(this.fromTime);
        parcel.writeValue(this.toTime);
        // Written between toTime and preapprovedTime; moving it on one side only would shift every
        // later read.
        parcel.writeStringList(this.validDays);
        parcel.writeValue(this.preapprovedTime);
    }

    public FrequentEntry(Parcel parcel) {
        // Each readValue needs a class loader to resolve the tagged type; the result is cast back
        // to the boxed field type.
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
        this.isMulti = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.fromTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.toTime = (Long) parcel.readValue(Long.class.getClassLoader());
        // Returns null when writeStringList was given null, so validDays keeps its null state.
        this.validDays = parcel.createStringArrayList();
        this.preapprovedTime = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }
}
