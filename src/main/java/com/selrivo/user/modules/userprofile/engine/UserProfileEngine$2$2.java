package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineFailureEvent;

/**
 * Sign-up failure event; getMessage returns the error message passed in, unchanged.
 */
class UserProfileEngine$2$2 implements ISimpleSignUpEngineFailureEvent {
    public final String val$errorString;

    public UserProfileEngine$2$2(String s) {
        this.val$errorString = s;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.val$errorString;
    }
}
