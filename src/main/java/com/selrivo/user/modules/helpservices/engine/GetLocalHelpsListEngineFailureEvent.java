/*
 * Failure result for a local-helps list request. It stores the message given at construction and
 * returns it unchanged from getMessage.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListEngineFailureEvent;

class GetLocalHelpsListEngineFailureEvent implements IGetLocalHelpsListEngineFailureEvent {
    public final String message;

    public GetLocalHelpsListEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListEngineFailureEvent
    public final String getMessage() {
        return this.message;
    }
}
