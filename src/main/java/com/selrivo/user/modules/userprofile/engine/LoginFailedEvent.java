/*
 * Login failure event with the same shape as LoginErrorEvent. Listeners on the failure interface
 * receive either one, and only the concrete class tells them apart.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ILoginEngineFailureEvent;

class LoginFailedEvent implements ILoginEngineFailureEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public LoginFailedEvent(String message) {
        this.message = message;
    }
}
