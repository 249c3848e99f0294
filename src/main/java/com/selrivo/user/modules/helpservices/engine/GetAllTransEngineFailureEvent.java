/*
 * All-transactions failure event that stores a message string and returns it unchanged from
 * getMessage, null included.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetAllTransEngineFailureEvent;

class GetAllTransEngineFailureEvent implements IGetAllTransEngineFailureEvent {
    public final String message;

    public GetAllTransEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
