/*
 * Failure result for a local-services list request, one of several classes on this failure
 * interface. getMessage returns the constructor's message unchanged.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent;

class GetLocalServicesListEngineInfoFailureEvent implements IGetLocalServicesListEngineFailureEvent {
    public final String message;

    public GetLocalServicesListEngineInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent
    public final String getMessage() {
        return this.message;
    }
}
