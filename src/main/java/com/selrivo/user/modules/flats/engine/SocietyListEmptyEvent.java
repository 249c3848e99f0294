/*
 * Reports a society-list reply that had no data as a failure, returning the message it was built
 * with unchanged, null included.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IGetSocietyListFailureEngineEvent;

class SocietyListEmptyEvent implements IGetSocietyListFailureEngineEvent {
    public final String message;

    public SocietyListEmptyEvent(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
