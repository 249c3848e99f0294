package com.selrivo.user.modules.flats.engine;

/**
 * The occupancy-change request as its events read it back: the flat's id.
 */
class OccupancyStatusRequest {
    public final String flatId;

    OccupancyStatusRequest(String flatId) {
        this.flatId = flatId;
    }
}
