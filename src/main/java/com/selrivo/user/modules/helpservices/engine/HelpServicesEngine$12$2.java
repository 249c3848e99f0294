package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGatepassHistoryEngineFailureEvent;

/**
 * Gate-pass history failure; getErrorMessage returns the given message unchanged.
 */
class HelpServicesEngine$12$2 implements IGatepassHistoryEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$12$2(String str) {
        this.val$message = str;
    }

    @Override
    public String getErrorMessage() {
        return this.val$message;
    }
}
