package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IDeleteFlatFailureEngineEvent;

/**
 * Delete-flat failure event carrying the raw result text as its message.
 */
class FlatEngine$1$2 implements IDeleteFlatFailureEngineEvent {
    public final String val$rawResult;

    @Override
    public final String getMessage() {
        return val$rawResult;
    }

    public FlatEngine$1$2(String rawResult) {
        this.val$rawResult = rawResult;
    }
}
