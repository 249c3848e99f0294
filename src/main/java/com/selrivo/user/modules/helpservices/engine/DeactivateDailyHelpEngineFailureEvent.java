package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpEngineFailureEvent;

/**
 * A separate failure class for the same interface, with the same shape as DeactivateDailyHelpEngineInfoFailureEvent.
 */
class DeactivateDailyHelpEngineFailureEvent implements IDeactivateDailyHelpEngineFailureEvent {
    public final String message;

    public DeactivateDailyHelpEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpEngineFailureEvent
    public final String getMessage() {
        return this.message;
    }
}
