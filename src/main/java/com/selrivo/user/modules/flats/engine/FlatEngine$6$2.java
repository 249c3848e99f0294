package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IGetBuildingListFailureEngineEvent;

/**
 * Failure event for the building list, holding the error message.
 */
class FlatEngine$6$2 implements IGetBuildingListFailureEngineEvent {
    public final String message;

    public FlatEngine$6$2(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
