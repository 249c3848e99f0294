package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.ITestCallEngineSuccessEvent;

/**
 * Test-call success. The group id it was built with is returned as the validation id.
 */
class NotificationEngine$8$2
implements ITestCallEngineSuccessEvent {
    public final String val$groupId;

    public NotificationEngine$8$2(String groupId) {
        this.val$groupId = groupId;
    }

    @Override
    public final String getValidationId() {
        return this.val$groupId;
    }
}
