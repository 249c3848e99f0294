/*
 * Failure result for a help-profile request. It holds the message given at construction and
 * returns it unchanged from getMessage.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent;

class GetHelpProfileEngineFailureEvent implements IGetHelpProfileEngineFailureEvent {
    public final String message;

    public GetHelpProfileEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
