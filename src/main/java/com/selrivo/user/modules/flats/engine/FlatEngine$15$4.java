package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IFamilyExitFetchFailureEngineEvent;

/**
 * Family-exit fetch failure event that passes through the message given at construction.
 */
class FlatEngine$15$4 implements IFamilyExitFetchFailureEngineEvent {
    public final String val$message;

    @Override
    public final String getMessage() {
        return this.val$message;
    }

    public FlatEngine$15$4(String message) {
        this.val$message = message;
    }
}
