/*
 * A second failure class for the same help-profile failure interface. It holds the message given
 * at construction and returns it from getMessage.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent;

class GetHelpProfileEngineInfoFailureEvent implements IGetHelpProfileEngineFailureEvent {
    public final String message;

    public GetHelpProfileEngineInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
