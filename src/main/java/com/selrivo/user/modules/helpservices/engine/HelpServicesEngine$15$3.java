package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusEngineFailureEvent;

/**
 * Same behaviour as the other delete failure event; listeners see only the message.
 */
class HelpServicesEngine$15$3 implements IDeleteTransStatusEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$15$3(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
