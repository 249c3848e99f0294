/*
 * A history row with no data that always reports TYPE_HEADER.
 */
package com.selrivo.user.modules.vehicles.entity;

public class VehicleHistoryHeader implements VehicleHistoryData {
  @Override
  public int getListItemType() {
    return VehicleHistoryData.TYPE_HEADER;
  }
}
