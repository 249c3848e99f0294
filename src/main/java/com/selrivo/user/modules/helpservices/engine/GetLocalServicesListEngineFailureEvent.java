package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent;

/**
 * A separate failure class with the same shape as GetLocalServicesListEngineInfoFailureEvent, for the same interface.
 */
class GetLocalServicesListEngineFailureEvent implements IGetLocalServicesListEngineFailureEvent {
    public final String message;

    public GetLocalServicesListEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent
    public final String getMessage() {
        return this.message;
    }
}
