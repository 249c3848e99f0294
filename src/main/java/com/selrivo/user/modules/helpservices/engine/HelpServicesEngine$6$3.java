package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent;

/**
 * A separate failure class with the same shape as HelpServicesEngine$6$2, for the same interface.
 */
class HelpServicesEngine$6$3 implements IGetLocalServicesListEngineFailureEvent {
    public final String message;

    public HelpServicesEngine$6$3(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent
    public final String getMessage() {
        return this.message;
    }
}
