package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListEngineFailureEvent;

/**
 * Failure event for the local helps list. It holds the error message unchanged.
 */
class HelpServicesEngine$9$3 implements IGetLocalHelpsListEngineFailureEvent {
    public final String message;

    public HelpServicesEngine$9$3(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListEngineFailureEvent
    public final String getMessage() {
        return this.message;
    }
}
