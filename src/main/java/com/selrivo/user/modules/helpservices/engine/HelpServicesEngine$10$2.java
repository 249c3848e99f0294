package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusEngineFailureEvent;

/**
 * Failure event for setting a help's notification status; the given message is returned unchanged.
 */
class HelpServicesEngine$10$2 implements ISetDailyHelpNotificationStatusEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$10$2(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
