/*
 * Failure result for setting a daily help's notification status. getMessage returns the
 * constructor's message unchanged.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusEngineFailureEvent;

class SetDailyHelpNotificationStatusEngineFailureEvent implements ISetDailyHelpNotificationStatusEngineFailureEvent {
    public final String message;

    public SetDailyHelpNotificationStatusEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
