package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.ISetActiveSuccessEngineEvent;

/**
 * Set-active success event; the flat id comes from the request.
 */
class SetActiveFlatSuccessEvent implements ISetActiveSuccessEngineEvent {
    public final SetActiveFlatRequest request;

    @Override
    public final String getFlatId() {
        return this.request.flatId;
    }

    public SetActiveFlatSuccessEvent(SetActiveFlatRequest request) {
        this.request = request;
    }
}
