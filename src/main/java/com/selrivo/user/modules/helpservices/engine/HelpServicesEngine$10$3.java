package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusEngineFailureEvent;

/**
 * Same behaviour as the other notification-status failure event; listeners see only the message.
 */
class HelpServicesEngine$10$3 implements ISetDailyHelpNotificationStatusEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$10$3(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
