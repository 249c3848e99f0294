package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusEngineFailureEvent;

/**
 * Transaction-status update failure; the given message is returned unchanged.
 */
class HelpServicesEngine$14$2 implements IUpdateTransStatusEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$14$2(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
