/*
 * Sign-up failure event on ISignUpEngineFailureEvent, an interface separate from the simple
 * sign-up failure one that SignUpNoDataEvent uses. getMessage returns the given message.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ISignUpEngineFailureEvent;

class SignUpErrorEvent implements ISignUpEngineFailureEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public SignUpErrorEvent(String message) {
        this.message = message;
    }
}
