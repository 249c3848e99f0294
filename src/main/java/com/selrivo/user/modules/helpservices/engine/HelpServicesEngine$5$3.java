package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IEditRatingEngineFailureEvent;

/**
 * Same shape as HelpServicesEngine$5$2. The message is stored exactly as given, null included.
 */
class HelpServicesEngine$5$3 implements IEditRatingEngineFailureEvent {
    public final String message;

    public HelpServicesEngine$5$3(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IEditRatingEngineFailureEvent
    public final String getString() {
        return this.message;
    }
}
