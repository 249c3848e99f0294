/*
 * Login failure event with no input. getMessage always returns the same fixed busy-server text
 * that NoUserProfileEvent and SignUpNoDataEvent also return.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ILoginEngineFailureEvent;

class LoginNoDataEvent implements ILoginEngineFailureEvent {
    @Override
    @NonNull
    public final String getMessage() {
        return "Acme servers are busy, please wait for a moment and try again.";
    }

    public LoginNoDataEvent() {
    }
}
