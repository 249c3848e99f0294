package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IDeleteFlatSuccessEngineEvent;

/**
 * Delete-flat success event; the flat id is read from the request.
 */
class DeleteFlatSuccessEvent implements IDeleteFlatSuccessEngineEvent {
    public final DeleteFlatRequest request;

    @Override
    public final String getFlatId() {
        return request.flatId;
    }

    public DeleteFlatSuccessEvent(DeleteFlatRequest request) {
        this.request = request;
    }
}
