package com.selrivo.user.modules.flats.engine;

/**
 * The delete-flat request as its events read it back: the removed flat's id.
 */
class DeleteFlatRequest {
    public final String flatId;

    DeleteFlatRequest(String flatId) {
        this.flatId = flatId;
    }
}
