package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpFailureEngineEvent;

/**
 * Failure event for OTP submission, carrying the error message as it was received.
 */
class UserProfileEngine$7$2 implements ISubmitOtpFailureEngineEvent {
    public final String message;

    public UserProfileEngine$7$2(String message) {
        this.message = message;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpFailureEngineEvent
    @NonNull
    public String getMessage() {
        return this.message;
    }
}
