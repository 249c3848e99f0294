package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ILoginEngineFailureEvent;

/**
 * Login failure event that returns the message it was given. No fallback text is applied here.
 */
class UserProfileEngine$3$2 implements ILoginEngineFailureEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public UserProfileEngine$3$2(String message) {
        this.message = message;
    }
}
