/*
 * Failure event for setting the active flat; it stores the message given at construction and
 * returns it unchanged from getMessage.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.ISetActiveFailureEngineEvent;

class SetActiveFlatFailureEvent implements ISetActiveFailureEngineEvent {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public SetActiveFlatFailureEvent(String message) {
        this.message = message;
    }
}
