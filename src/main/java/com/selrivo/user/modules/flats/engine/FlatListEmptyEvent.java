/*
 * Flat-list failure event for an empty result; it stores the message given at construction and
 * returns it from getMessage.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IGetFlatListFailureEngineEvent;

class FlatListEmptyEvent implements IGetFlatListFailureEngineEvent {
    public final String message;

    public FlatListEmptyEvent(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
