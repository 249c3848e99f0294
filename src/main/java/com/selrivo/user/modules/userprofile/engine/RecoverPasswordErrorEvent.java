/*
 * Failure event for password recovery, holding the message from
 * RecoverPasswordCallBack.handleErrorMessage. Unlike most events here, getMessage is not final, so
 * a subclass may override it.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IPasswordRecoverEngineFailureEvent;

class RecoverPasswordErrorEvent implements IPasswordRecoverEngineFailureEvent {
    public final String message;

    public RecoverPasswordErrorEvent(String message) {
        this.message = message;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IPasswordRecoverEngineFailureEvent
    @NonNull
    public String getMessage() {
        return this.message;
    }
}
