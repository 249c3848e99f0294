/*
 * Failure event for a trans-status update: the message given to the constructor is kept in a final
 * field and returned unchanged by getMessage.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusEngineFailureEvent;

class UpdateTransStatusEngineFailureEvent implements IUpdateTransStatusEngineFailureEvent {
    public final String message;

    public UpdateTransStatusEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
