package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineFailureEvent;

/**
 * Visit-details failure event; the given message is returned unchanged.
 */
class HelpServicesEngine$19$4 implements IDailyHelpVisitDetailsEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$19$4(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
