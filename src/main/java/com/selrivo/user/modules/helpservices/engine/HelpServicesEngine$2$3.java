package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent;

/**
 * A second failure event of the same shape; subscribers can tell it apart only by its class.
 */
class HelpServicesEngine$2$3 implements IGetHelpProfileEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$2$3(String message) {
        this.val$message = message;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineFailureEvent
    public String getMessage() {
        return this.val$message;
    }
}
