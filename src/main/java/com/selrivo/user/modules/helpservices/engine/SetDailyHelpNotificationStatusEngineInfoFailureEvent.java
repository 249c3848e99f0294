/*
 * A second failure class on the notification-status failure interface. getMessage returns the
 * message given at construction.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusEngineFailureEvent;

class SetDailyHelpNotificationStatusEngineInfoFailureEvent implements ISetDailyHelpNotificationStatusEngineFailureEvent {
    public final String message;

    public SetDailyHelpNotificationStatusEngineInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
