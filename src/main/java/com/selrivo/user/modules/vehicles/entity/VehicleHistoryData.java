/*
 * Common type for vehicle history rows; getListItemType returns one of three constants.
 */
package com.selrivo.user.modules.vehicles.entity;

public interface VehicleHistoryData {
  int TYPE_DAY = 1;
  int TYPE_LOG = 2;
  int TYPE_HEADER = 3;
  int getListItemType();
}
