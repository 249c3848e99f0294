/*
 * Test-call failure event holding one message string passed in at construction; the @NonNull
 * getMessage returns it as is, so callers must pass non-null.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ITestCallEngineFailureEvent;

class TestCallFailureEvent
implements ITestCallEngineFailureEvent {
    public final String message;

    public TestCallFailureEvent(String message) {
        this.message = message;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.message;
    }
}
