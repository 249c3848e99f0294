package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent;

/**
 * Failure event for a help-profile fetch; the given message, even null, is returned unchanged.
 */
class HelpServicesEngine$1$2 implements IGetHelpProfileEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$1$2(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
