package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IEditInfoFailureEngineEvent;

/**
 * Edit-info failure event holding the caller's message in a final field set once.
 */
class UserProfileEngine$24$1 implements IEditInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public UserProfileEngine$24$1(String message) {
        this.message = message;
    }
}
