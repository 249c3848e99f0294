/*
 * A further failure class for the help-profile failure interface. It stores the constructor's
 * message and returns it unchanged from getMessage, the same shape as its siblings.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent;

class GetHelpProfileFromPassportEngineInfoFailureEvent implements IGetHelpProfileEngineFailureEvent {
    public final String message;

    public GetHelpProfileFromPassportEngineInfoFailureEvent(String message) {
        this.message = message;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent
    public String getMessage() {
        return this.message;
    }
}
