package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent;

/**
 * Behaves like the other profile failure event, so listeners cannot tell the two apart.
 */
class HelpServicesEngine$1$3 implements IGetHelpProfileEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$1$3(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
