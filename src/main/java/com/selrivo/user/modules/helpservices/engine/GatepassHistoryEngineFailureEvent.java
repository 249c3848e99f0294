/*
 * Gate-pass history failure event holding a message string, which is read through getErrorMessage
 * rather than the getMessage name used elsewhere.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGatepassHistoryEngineFailureEvent;

class GatepassHistoryEngineFailureEvent implements IGatepassHistoryEngineFailureEvent {
    public final String message;

    public GatepassHistoryEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getErrorMessage() {
        return this.message;
    }
}
