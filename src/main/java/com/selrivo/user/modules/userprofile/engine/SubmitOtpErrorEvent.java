/*
 * Carries the error text of a failed OTP submission to subscribers of the OTP-failure event type.
 * getMessage returns the constructor string unchanged.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpFailureEngineEvent;

class SubmitOtpErrorEvent implements ISubmitOtpFailureEngineEvent {
    public final String message;

    public SubmitOtpErrorEvent(String message) {
        this.message = message;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpFailureEngineEvent
    @NonNull
    public String getMessage() {
        return this.message;
    }
}
