package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IEditInfoFailureEngineEvent;

/**
 * Edit-info failure event with the same message contract as the other edit-info failure type.
 */
class UserProfileEngine$29 implements IEditInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public UserProfileEngine$29(String message) {
        this.message = message;
    }
}
