package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IRequestOtpEngineFailure;

/**
 * OTP request failure event. The message is stored once and returned unchanged.
 */
class UserProfileEngine$26$2 implements IRequestOtpEngineFailure {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public UserProfileEngine$26$2(String message) {
        this.message = message;
    }
}
