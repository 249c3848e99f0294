/*
 * Deactivation failure event carrying a message string; it implements the same interface as
 * DeactivateDailyHelpEngineFailureEvent, so subscribers to that interface receive both kinds
 * alike.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpEngineFailureEvent;

class DeactivateDailyHelpEngineInfoFailureEvent implements IDeactivateDailyHelpEngineFailureEvent {
    public final String message;

    public DeactivateDailyHelpEngineInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpEngineFailureEvent
    public final String getMessage() {
        return this.message;
    }
}
