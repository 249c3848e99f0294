/*
 * A second failure event type under the same interface, with the same shape: getMessage returns
 * the string given at construction, null included.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusEngineFailureEvent;

class UpdateTransStatusEngineInfoFailureEvent implements IUpdateTransStatusEngineFailureEvent {
    public final String message;

    public UpdateTransStatusEngineInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
