/*
 * Reports a failed society-list request, returning the message it was built with unchanged through
 * the failure interface, null included.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IGetSocietyListFailureEngineEvent;

class SocietyListErrorEvent implements IGetSocietyListFailureEngineEvent {
    public final String message;

    public SocietyListErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
