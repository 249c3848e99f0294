package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.manager.IDataPrivacyLogFailureEvent;

/**
 * Failure event; getMessage returns the message passed to handleErrorMessage, unchanged.
 */
class UserProfileEngine$12$3 implements IDataPrivacyLogFailureEvent {
    public final String val$message;

    public UserProfileEngine$12$3(String s) {
        this.val$message = s;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.val$message;
    }
}
