/*
 * Test-notification failure event that stores one error string and returns it from a @NonNull
 * getMessage, so the constructor's argument must be non-null.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ITestNotificationEngineFailureEvent;

class TestNotificationFailureEvent implements ITestNotificationEngineFailureEvent {
    public final String error;

    public TestNotificationFailureEvent(String str) {
        this.error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.error;
    }
}
