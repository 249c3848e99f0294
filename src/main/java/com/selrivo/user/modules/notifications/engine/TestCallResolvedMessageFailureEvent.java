/*
 * Test-call failure event whose @NonNull getMessage returns the finalMessage given to the
 * constructor unchanged; this class picks no fallback, so the caller must supply a non-null text.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ITestCallEngineFailureEvent;

class TestCallResolvedMessageFailureEvent
implements ITestCallEngineFailureEvent {
    public final String finalMessage;

    public TestCallResolvedMessageFailureEvent(String finalMessage) {
        this.finalMessage = finalMessage;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.finalMessage;
    }
}
