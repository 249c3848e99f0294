/*
 * Failure event for fetching a profile, wrapping an error string that getMessage returns
 * unchanged. It is the failure counterpart to GetResidentProfileSuccessEvent and
 * ResidentProfileEmptyEvent.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IGetProfileEngineFailureEvent;

class ResidentProfileErrorEvent implements IGetProfileEngineFailureEvent {
    public final String errorString;

    public ResidentProfileErrorEvent(String str) {
        this.errorString = str;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IGetProfileEngineFailureEvent
    @NonNull
    public final String getMessage() {
        return this.errorString;
    }
}
