package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetAllTransEngineFailureEvent;

/**
 * All-transactions failure event; the given message is returned unchanged.
 */
class HelpServicesEngine$16$4 implements IGetAllTransEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$16$4(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
