package com.selrivo.user.modules.flats.engine;

/**
 * The set-active-flat request as its events read it back: the flat made active.
 */
class FlatEngine$2 {
    public final String flatId;

    FlatEngine$2(String flatId) {
        this.flatId = flatId;
    }
}
