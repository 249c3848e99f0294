/*
 * Daily-transactions failure event carrying the server error message from
 * GetDailyTransCallback.handleErrorMessage, which getMessage returns unchanged.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetDailyTransEngineFailureEvent;

class GetDailyTransEngineFailureEvent implements IGetDailyTransEngineFailureEvent {
    public final String message;

    public GetDailyTransEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
