package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.entity.FlatPojo;
import com.selrivo.user.modules.flats.events.engine.IOccupancyStatusSuccessEvent;

/**
 * Occupancy status success event; the flat id comes from the enclosing callback, and the status
 * and contact number come from the captured pojo.
 */
class FlatEngine$10$1 implements IOccupancyStatusSuccessEvent {
    public final FlatEngine$10 parent;
    public final FlatPojo val$pojo;

    @Override
    public final String getFlatId() {
        return this.parent.flatId;
    }

    @Override
    public final String getOccupancyStatus() {
        // The occupancy status is the pojo's occupants value.
        return this.val$pojo.getOccupants();
    }

    @Override
    public final String getPrimaryContactNo() {
        return this.val$pojo.getPrimarycontactno();
    }

    public FlatEngine$10$1(FlatEngine$10 parent, FlatPojo flatPojo) {
        this.parent = parent;
        this.val$pojo = flatPojo;
    }
}
