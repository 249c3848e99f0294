package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusEngineFailureEvent;

/**
 * Same behaviour as the other status-update failure event; listeners see only the message.
 */
class HelpServicesEngine$14$3 implements IUpdateTransStatusEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$14$3(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
