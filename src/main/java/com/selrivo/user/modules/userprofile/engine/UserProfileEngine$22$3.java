package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserInfoFailureEngineEvent;

/**
 * Has the same shape as the sibling failure event. The callback posts this one when the error
 * response is null.
 */
class UserProfileEngine$22$3 implements IUserInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public UserProfileEngine$22$3(String message) {
        this.message = message;
    }
}
