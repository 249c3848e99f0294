/*
 * Test-notification success event that returns the validation id passed to its constructor;
 * nothing here checks the id, so a null id comes back as null.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.ITestNotificationEngineSuccessEvent;

class TestNotificationSuccessEvent implements ITestNotificationEngineSuccessEvent {
    public final String validationId;

    public TestNotificationSuccessEvent(String str) {
        this.validationId = str;
    }

    @Override
    public final String getValidationId() {
        return this.validationId;
    }
}
