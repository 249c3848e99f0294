package com.selrivo.user.modules.flats.engine;

/**
 * The occupancy-change request as its events read it back: the flat's id.
 */
class FlatEngine$10 {
    public final String flatId;

    FlatEngine$10(String flatId) {
        this.flatId = flatId;
    }
}
