package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IGetFlatResidentsListEngineFailureEvent;

/**
 * Failure event carrying the error message from the response. getMessage is marked nullable, so
 * callers must handle null.
 */
class HelpServicesEngine$7$3 implements IGetFlatResidentsListEngineFailureEvent {
    public final String message;

    public HelpServicesEngine$7$3(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetFlatResidentsListEngineFailureEvent
    @Nullable
    public final String getMessage() {
        return this.message;
    }
}
