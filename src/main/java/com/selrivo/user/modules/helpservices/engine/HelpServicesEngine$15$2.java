package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusEngineFailureEvent;

/**
 * Transaction delete failure event; the given message is returned unchanged.
 */
class HelpServicesEngine$15$2 implements IDeleteTransStatusEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$15$2(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
