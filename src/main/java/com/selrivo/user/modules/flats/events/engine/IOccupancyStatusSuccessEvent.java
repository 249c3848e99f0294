/*
 * Exposes three strings: a flat id, an occupancy status and a contact number.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IOccupancyStatusSuccessEvent {
    String getFlatId();

    String getOccupancyStatus();

    String getPrimaryContactNo();
}
