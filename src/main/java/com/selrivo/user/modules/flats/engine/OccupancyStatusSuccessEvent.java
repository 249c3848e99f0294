package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.entity.FlatPojo;
import com.selrivo.user.modules.flats.events.engine.IOccupancyStatusSuccessEvent;

/**
 * Occupancy status success event; the flat id comes from the request, and the status
 * and contact number come from the captured pojo.
 */
class OccupancyStatusSuccessEvent implements IOccupancyStatusSuccessEvent {
    public final OccupancyStatusRequest request;
    public final FlatPojo flatPojo;

    @Override
    public final String getFlatId() {
        return this.request.flatId;
    }

    @Override
    public final String getOccupancyStatus() {
        // The occupancy status is the pojo's occupants value.
        return this.flatPojo.getOccupants();
    }

    @Override
    public final String getPrimaryContactNo() {
        return this.flatPojo.getPrimarycontactno();
    }

    public OccupancyStatusSuccessEvent(OccupancyStatusRequest request, FlatPojo flatPojo) {
        this.request = request;
        this.flatPojo = flatPojo;
    }
}
