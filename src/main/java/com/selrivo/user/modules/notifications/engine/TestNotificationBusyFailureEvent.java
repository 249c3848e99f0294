/*
 * Stateless test-notification failure event; its @NonNull getMessage always returns one hard-coded
 * busy message, so no text from the failed request reaches listeners.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ITestNotificationEngineFailureEvent;

class TestNotificationBusyFailureEvent implements ITestNotificationEngineFailureEvent {
    public TestNotificationBusyFailureEvent() {
    }

    @Override
    @NonNull
    public final String getMessage() {
        return "Acme servers are busy, please wait for a moment and try again.";
    }
}
