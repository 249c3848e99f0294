/*
 * Rating-edit failure event that exposes its stored message through getString rather than
 * getMessage; it shares the failure interface with EditRatingEngineFailureEvent.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IEditRatingEngineFailureEvent;

class EditRatingEngineInfoFailureEvent implements IEditRatingEngineFailureEvent {
    public final String message;

    public EditRatingEngineInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IEditRatingEngineFailureEvent
    public final String getString() {
        return this.message;
    }
}
