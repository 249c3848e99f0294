/*
 * Login failure event carrying a caller-supplied message. getMessage returns it unchanged, so the
 * @NonNull contract depends on the caller passing a non-null string.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ILoginEngineFailureEvent;

class LoginErrorEvent implements ILoginEngineFailureEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public LoginErrorEvent(String message) {
        this.message = message;
    }
}
