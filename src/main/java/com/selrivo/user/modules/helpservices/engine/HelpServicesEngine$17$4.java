package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetDailyTransEngineFailureEvent;

/**
 * Daily-transactions failure event; carries the text from handleErrorMessage unchanged.
 */
class HelpServicesEngine$17$4 implements IGetDailyTransEngineFailureEvent {
    public final String val$message;

    public HelpServicesEngine$17$4(String str) {
        this.val$message = str;
    }

    @Override
    public String getMessage() {
        return this.val$message;
    }
}
