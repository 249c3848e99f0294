/*
 * Test-call success event whose getValidationId returns the groupId given to the constructor, the
 * same string under another name.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.events.engine.ITestCallEngineSuccessEvent;

class TestCallSuccessEvent
implements ITestCallEngineSuccessEvent {
    public final String groupId;

    public TestCallSuccessEvent(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public final String getValidationId() {
        return this.groupId;
    }
}
