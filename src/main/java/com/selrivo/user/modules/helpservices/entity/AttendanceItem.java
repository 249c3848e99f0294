/*
 * Carries one day's attendance entry parsed by Gson and passed between components as a Parcelable;
 * Attendance.getAttendance builds copies of these and fills absPrst on them.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one day's entry, also passed through a Parcel inside Attendance. absPrst is the
 * only field with no JSON name.
 */
public class AttendanceItem implements Parcelable {

    public static final Creator<AttendanceItem> CREATOR = new Creator<AttendanceItem>() {
        @Override
        public AttendanceItem createFromParcel(Parcel in) {
            return new AttendanceItem(in);
        }

        @Override
        public AttendanceItem[] newArray(int size) {
            return new AttendanceItem[size];
        }
    };

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("calendar_day")
    @Expose
    private String date;
    String absPrst;
    @SerializedName("day")
    @Expose
    private Long day;
    @SerializedName("day_id")
    @Expose
    private String dayId;

    public AttendanceItem() {
    }

    /**
     * Reads in the order writeToParcel writes. day goes through readValue, so a null day stays null.
     */
    public AttendanceItem(Parcel in) {
        amount = in.readString();
        date = in.readString();
        absPrst = in.readString();
        day = (Long) in.readValue(Long.class.getClassLoader());
        dayId = in.readString();
    }

    public String getAbsPrst() {
        return absPrst;
    }


    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public Long getDay() {
        return day;
    }

    public String getDayId() {
        return dayId;
    }

    public void setAbsPrst(String absPrst) {
        this.absPrst = absPrst;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(Long day) {
        this.day = day;
    }

    public void setDayId(String dayId) {
        this.dayId = dayId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(date);
        dest.writeString(absPrst);
        dest.writeValue(day);
        dest.writeString(dayId);
    }
}
