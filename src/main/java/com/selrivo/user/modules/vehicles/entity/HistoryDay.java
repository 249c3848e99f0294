/*
 * Gson-mapped day entry for vehicle history, holding a date, a day id and that day's list of
 * VehicleLog entries. It reports TYPE_DAY, so a list of VehicleHistoryData items can tell it apart
 * from logs and headers.
 */
package com.selrivo.user.modules.vehicles.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryDay implements VehicleHistoryData {
  @SerializedName("date")
  @Expose
  private String date;
  @SerializedName("day_id")
  @Expose
  private String dayId;
  @SerializedName("log")
  @Expose
  private List<VehicleLog> log = null;

  /**
   * Equality uses only date and dayId and ignores log; a null date or dayId in this object throws
   * NullPointerException.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    HistoryDay that = (HistoryDay) o;

    if (!date.equals(that.date)) return false;
    return dayId.equals(that.dayId);
  }

  public String getDate() {
    return date;
  }

  public String getDayId() {
    return dayId;
  }

  @Override
  public int getListItemType() {
    return VehicleHistoryData.TYPE_DAY;
  }

  public List<VehicleLog> getLog() {
    return log;
  }

  /**
   * Hashes the same two fields as equals, as 31 * hash(date) + hash(dayId), so both fields must be
   * non-null here too.
   */
  @Override
  public int hashCode() {
    int result = date.hashCode();
    result = 31 * result + dayId.hashCode();
    return result;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDayId(String dayId) {
    this.dayId = dayId;
  }

  public void setLog(List<VehicleLog> log) {
    this.log = log;
  }

}
