package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineFailureEvent;

/**
 * Same behaviour as the other visit-details failure event; listeners see only the message.
 */
class HelpServicesEngine$19$5 implements IDailyHelpVisitDetailsEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$19$5(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
