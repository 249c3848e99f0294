package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.ITestNotificationEngineSuccessEvent;

/**
 * Test notification success event. It carries the validation id it was built with.
 */
class NotificationEngine$11$2 implements ITestNotificationEngineSuccessEvent {
    public final String val$validationId;

    public NotificationEngine$11$2(String str) {
        this.val$validationId = str;
    }

    @Override
    public final String getValidationId() {
        return this.val$validationId;
    }
}
