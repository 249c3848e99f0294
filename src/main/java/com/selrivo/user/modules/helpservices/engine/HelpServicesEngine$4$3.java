package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpEngineFailureEvent;

/**
 * A separate failure class for the same interface, with the same shape as HelpServicesEngine$4$2.
 */
class HelpServicesEngine$4$3 implements IDeactivateDailyHelpEngineFailureEvent {
    public final String message;

    public HelpServicesEngine$4$3(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpEngineFailureEvent
    public final String getMessage() {
        return this.message;
    }
}
