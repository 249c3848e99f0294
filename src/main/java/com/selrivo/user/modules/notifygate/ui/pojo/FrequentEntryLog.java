/*
 * A Gson model of one entry-history record: entry and exit times, entry and exit day ids, an
 * actionBy text and a list of GatepassDetail. It is Parcelable so FrequentEntryLogDetail can carry
 * it in entryHistory. writeToParcel and the Parcel constructor must stay in the same order, since
 * a Parcel holds values by position.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FrequentEntryLog implements Parcelable {
    public static final Parcelable.Creator<FrequentEntryLog> CREATOR = new Parcelable.Creator<FrequentEntryLog>() {
        @Override // android.os.Parcelable.Creator
        public FrequentEntryLog createFromParcel(Parcel parcel) {
            return new FrequentEntryLog(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public FrequentEntryLog[] newArray(int i2) {
            return new FrequentEntryLog[i2];
        }
    };
    @SerializedName("actionBy")
    @Expose
    private String actionBy;
    @SerializedName("entryDayId")
    @Expose
    private Integer entryDayId;
    @SerializedName("entryTime")
    @Expose
    private Long entryTime;
    @SerializedName("exitDayId")
    @Expose
    private Integer exitDayId;
    @SerializedName("exitTime")
    @Expose
    private Long exitTime;
    @SerializedName("gatepassDetails")
    @Expose
    private List<GatepassDetail> gatepassDetails = null;

    public FrequentEntryLog() {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getActionBy() {
        return this.actionBy;
    }

    public final Integer getEntryDayId() {
        return this.entryDayId;
    }

    public final Long getEntryTime() {
        return this.entryTime;
    }

    public final Integer getExitDayId() {
        return this.exitDayId;
    }

    public final Long getExitTime() {
        return this.exitTime;
    }

    public final List<GatepassDetail> getGatepassDetails() {
        return this.gatepassDetails;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i2) {
        // Times and day ids go through writeValue so that null stays null; the Parcel constructor
        // reads them in this exact order.
        out.writeValue(this.entryTime);
        out.writeValue(this.exitTime);
        out.writeValue(this.entryDayId);
        out.writeValue(this.exitDayId);
        out.writeTypedList(this.gatepassDetails);
        out.writeString(this.actionBy);
    }

    public FrequentEntryLog(Parcel parcel) {
        this.entryTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.exitTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.entryDayId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.exitDayId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        // Uses GatepassDetail.CREATOR to rebuild each element, which requires GatepassDetail to be
        // Parcelable.
        this.gatepassDetails = parcel.createTypedArrayList(GatepassDetail.CREATOR);
        this.actionBy = parcel.readString();
    }
}
