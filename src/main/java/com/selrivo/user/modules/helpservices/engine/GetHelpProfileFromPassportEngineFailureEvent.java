/*
 * Another failure class for the help-profile failure interface, kept separate from the other two.
 * getMessage returns the message given at construction, unchanged.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent;

class GetHelpProfileFromPassportEngineFailureEvent implements IGetHelpProfileEngineFailureEvent {
    public final String message;

    public GetHelpProfileFromPassportEngineFailureEvent(String message) {
        this.message = message;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent
    public String getMessage() {
        return this.message;
    }
}
