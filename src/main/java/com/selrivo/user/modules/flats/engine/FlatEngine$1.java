package com.selrivo.user.modules.flats.engine;

/**
 * The delete-flat request as its events read it back: the removed flat's id.
 */
class FlatEngine$1 {
    public final String flatId;

    FlatEngine$1(String flatId) {
        this.flatId = flatId;
    }
}
