/*
 * Simple sign-up failure event with no input. getMessage always returns the fixed busy-server text
 * shared with LoginNoDataEvent.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineFailureEvent;

class SignUpNoDataEvent implements ISimpleSignUpEngineFailureEvent {
    @Override
    @NonNull
    public final String getMessage() {
        return "Acme servers are busy, please wait for a moment and try again.";
    }

    public SignUpNoDataEvent() {
    }
}
