package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent;

/**
 * Failure event for the help-profile fetch; it carries whatever message it was given, including
 * null.
 */
class HelpServicesEngine$2$2 implements IGetHelpProfileEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$2$2(String message) {
        this.val$message = message;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent
    public String getMessage() {
        return this.val$message;
    }
}
