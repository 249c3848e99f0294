package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IGetProfileEngineFailureEvent;

/**
 * Profile failure event; getMessage returns the error string exactly as passed to the constructor.
 */
class ResidentProfileErrorEvent implements IGetProfileEngineFailureEvent {
    public final String val$errorString;

    public ResidentProfileErrorEvent(String str) {
        this.val$errorString = str;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IGetProfileEngineFailureEvent
    @NonNull
    public final String getMessage() {
        return this.val$errorString;
    }
}
