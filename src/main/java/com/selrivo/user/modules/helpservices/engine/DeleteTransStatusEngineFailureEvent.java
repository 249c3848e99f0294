/*
 * Payment-deletion failure event holding a message string exactly as given; getMessage returns it
 * unchanged, including null.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusEngineFailureEvent;

class DeleteTransStatusEngineFailureEvent implements IDeleteTransStatusEngineFailureEvent {
    public final String message;

    public DeleteTransStatusEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
