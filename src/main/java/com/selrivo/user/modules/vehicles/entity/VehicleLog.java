package com.selrivo.user.modules.vehicles.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gate entry or exit of a vehicle within a history day: its log id, status ("I" for in) and
 * time in seconds.
 */
public class VehicleLog implements VehicleHistoryData {
  @SerializedName("id")
  @Expose
  private String id;
  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("time")
  @Expose
  private String time;

  public String getId() {
    return id;
  }

  public String getStatus() {
    return status;
  }

  public String getTime() {
    return time;
  }

  @Override
  public int getListItemType() {
    return TYPE_LOG;
  }
}
