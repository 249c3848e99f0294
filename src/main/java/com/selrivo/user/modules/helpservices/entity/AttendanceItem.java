package com.selrivo.user.modules.helpservices.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain Gson model for one day's entry. absPrst is the only field with no JSON name.
 */
public class AttendanceItem {
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("calendar_day")
    @Expose
    private String date;
    /**
     * Set only by Attendance.getAttendance: "0" for entries from adays and "1" for entries from
     * pdays.
     */
    String absPrst;
    /**
     * Boxed, so it stays null when the JSON omits "day".
     */
    @SerializedName("day")
    @Expose
    private Long day;
    @SerializedName("day_id")
    @Expose
    private String dayId;

    public AttendanceItem() {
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
}
