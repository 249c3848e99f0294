package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.ISetActiveFailureEngineEvent;

/**
 * Set-active failure event carrying the raw result as its message.
 */
class FlatEngine$2$2 implements ISetActiveFailureEngineEvent {
    public final String val$rawResult;

    @Override
    public final String getMessage() {
        return this.val$rawResult;
    }

    public FlatEngine$2$2(String rawResult) {
        this.val$rawResult = rawResult;
    }
}
