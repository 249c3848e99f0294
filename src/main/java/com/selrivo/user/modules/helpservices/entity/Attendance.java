/*
 * Holds one daily help's attendance record for a user and flat, parsed by Gson from JSON with
 * absent days under "adays" and present days under "pdays", and passed between Android components
 * as a Parcelable. getAttendance merges the two server lists into one list of fresh AttendanceItem
 * copies, tagging each with absPrst "0" for an absent day or "1" for a present day. The merged
 * list is cached in the attendance field, which has no JSON name and is parceled last, so it holds
 * data only after getAttendance has run.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Attendance implements Parcelable {

    @SerializedName("dhelpid")
    @Expose
    private String dhelpid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("flatid")
    @Expose
    private String flatid;

    @SerializedName("isCurrentDayAttendance")
    @Expose
    private String isCurrentDayAttendance;

    @SerializedName("day")
    @Expose
    private long day;

    /**
     * Raw absent-day entries from the "adays" key; their absPrst stays unset, and only the copies
     * made by getAttendance carry a value.
     */
    @SerializedName("adays")
    @Expose
    private List<AttendanceItem> aAttendance = null;
    @SerializedName("pdays")
    @Expose
    private List<AttendanceItem> pAttendance = null;
    @SerializedName("requestTag")
    @Expose
    private String requestTag;
    /**
     * Derived merge of aAttendance and pAttendance, rebuilt on every getAttendance call and
     * otherwise only written to and read from a Parcel.
     */
    private List<AttendanceItem> attendance = null;

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from declaration
     * order (day before the lists, isCurrentDayAttendance after them); changing one side without
     * the other shifts every later field. Each list is created empty before readList fills it, so
     * a list written as null comes back empty rather than null.
     */
    public Attendance(Parcel in) {
        dhelpid = in.readString();
        userid = in.readString();
        flatid = in.readString();
        day = in.readLong();
        aAttendance = new ArrayList<>();
        in.readList(this.aAttendance, AttendanceItem.class.getClassLoader());
        pAttendance = new ArrayList<>();
        in.readList(this.pAttendance, AttendanceItem.class.getClassLoader());
        isCurrentDayAttendance = in.readString();
        requestTag = in.readString();
        attendance = new ArrayList<>();
        in.readList(this.attendance, AttendanceItem.class.getClassLoader());
    }

    public Attendance() {
    }

    public static final Creator<Attendance> CREATOR = new Creator<Attendance>() {
        @Override
        public Attendance createFromParcel(Parcel in) {
            return new Attendance(in);
        }

        @Override
        public Attendance[] newArray(int size) {
            return new Attendance[size];
        }
    };

    public List<AttendanceItem> getAttendance() {
        // Starts a new list on each call, so earlier results are replaced rather than appended to.
        // Example: 2 items in aAttendance and 3 in pAttendance give 5 items, the first 2 marked
        // "0" and the last 3 marked "1"; absent days always come before present days, not in date
        // order.
        attendance = new ArrayList<>();
        if (getaAttendance() != null) {
            for (AttendanceItem item : getaAttendance()) {
                // Copies the entry instead of reusing it, so setting absPrst leaves the raw
                // aAttendance items untouched.
                AttendanceItem attendanceItem = new AttendanceItem();
                attendanceItem.setAbsPrst("0");
                attendanceItem.setAmount(item.getAmount());
                attendanceItem.setDate(item.getDate());
                attendanceItem.setDay(item.getDay());
                attendanceItem.setDayId(item.getDayId());
                attendance.add(attendanceItem);
            }
        }

        // Either list may be null and is then skipped, so two null lists yield an empty list, not
        // null.
        if (getpAttendance() != null) {
            for (AttendanceItem item : getpAttendance()) {
                AttendanceItem attendanceItem = new AttendanceItem();
                attendanceItem.setAbsPrst("1");
                attendanceItem.setAmount(item.getAmount());
                attendanceItem.setDate(item.getDate());
                attendanceItem.setDay(item.getDay());
                attendanceItem.setDayId(item.getDayId());
                attendance.add(attendanceItem);
            }
        }
        return attendance;
    }

    public long getDay() {
        return day;
    }

    public String getDhelpid() {
        return dhelpid;
    }

    public String getFlatid() {
        return flatid;
    }

    public String getIsCurrentDayAttendance() {
        return isCurrentDayAttendance;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public String getUserid() {
        return userid;
    }

    public List<AttendanceItem> getaAttendance() {
        return aAttendance;
    }

    public List<AttendanceItem> getpAttendance() {
        return pAttendance;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public void setDhelpid(String dhelpid) {
        this.dhelpid = dhelpid;
    }

    public void setFlatid(String flatid) {
        this.flatid = flatid;
    }

    public void setIsCurrentDayAttendance(String isCurrentDayAttendance) {
        this.isCurrentDayAttendance = isCurrentDayAttendance;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setaAttendance(List<AttendanceItem> aAttendance) {
        this.aAttendance = aAttendance;
    }

    public void setpAttendance(List<AttendanceItem> pAttendance) {
        this.pAttendance = pAttendance;
    }

    @Override
    public String toString() {
        return "Attendance{" +
                "dhelpid='" + dhelpid + '\'' +
                ", userid='" + userid + '\'' +
                ", flatid='" + flatid + '\'' +
                ", isCurrentDayAttendance='" + isCurrentDayAttendance + '\'' +
                ", day='" + day + '\'' +
                ", aAttendance=" + aAttendance +
                ", pAttendance=" + pAttendance +
                ", requestTag =" + requestTag +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dhelpid);
        dest.writeString(userid);
        dest.writeString(flatid);
        dest.writeLong(day);
        dest.writeList(aAttendance);
        dest.writeList(pAttendance);
        dest.writeString(isCurrentDayAttendance);
        dest.writeString(requestTag);
        dest.writeList(attendance);
    }
}
