package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ILoginEngineFailureEvent;

/**
 * Login failure event holding a message, with the same shape as the other message-carrying
 * variant.
 */
class UserProfileEngine$3$4 implements ILoginEngineFailureEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public UserProfileEngine$3$4(String message) {
        this.message = message;
    }
}
