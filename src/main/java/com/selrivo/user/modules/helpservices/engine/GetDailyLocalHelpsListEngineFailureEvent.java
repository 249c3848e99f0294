/*
 * Local-helps failure event carrying the server message passed by
 * GetFlatHelpsCallback.handleErrorMessage; getMessage is marked nullable, so subscribers must
 * handle a missing message.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineFailureEvent;

class GetDailyLocalHelpsListEngineFailureEvent implements IGetDailyLocalHelpsListEngineFailureEvent {
    public final String message;

    public GetDailyLocalHelpsListEngineFailureEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineFailureEvent
    @Nullable
    public final String getMessage() {
        return this.message;
    }
}
