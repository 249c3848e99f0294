/*
 * Stateless test-call failure event whose @NonNull getMessage returns the same hard-coded busy
 * message on every call, whatever caused the failure.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ITestCallEngineFailureEvent;

class TestCallBusyFailureEvent
implements ITestCallEngineFailureEvent {
    public TestCallBusyFailureEvent() {
    }

    @NonNull
    @Override
    public final String getMessage() {
        return "Acme servers are busy, please wait for a moment and try again.";
    }
}
