/*
 * Failure event for a family exit history fetch; it keeps the message given at construction and
 * returns it unchanged from getMessage.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IFamilyExitFetchFailureEngineEvent;

class FamilyExitFetchFailureEvent implements IFamilyExitFetchFailureEngineEvent {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public FamilyExitFetchFailureEvent(String message) {
        this.message = message;
    }
}
