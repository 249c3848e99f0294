package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IEditRatingEngineFailureEvent;

/**
 * Same shape as EditRatingEngineInfoFailureEvent. The message is stored exactly as given, null included.
 */
class EditRatingEngineFailureEvent implements IEditRatingEngineFailureEvent {
    public final String message;

    public EditRatingEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IEditRatingEngineFailureEvent
    public final String getString() {
        return this.message;
    }
}
