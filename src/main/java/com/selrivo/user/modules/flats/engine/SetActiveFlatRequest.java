package com.selrivo.user.modules.flats.engine;

/**
 * The set-active-flat request as its events read it back: the flat made active.
 */
class SetActiveFlatRequest {
    public final String flatId;

    SetActiveFlatRequest(String flatId) {
        this.flatId = flatId;
    }
}
