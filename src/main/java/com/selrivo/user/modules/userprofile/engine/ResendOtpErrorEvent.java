package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IResentOtpFailureEngineEvent;

/**
 * Failure event for resending an OTP, holding the message from
 * ResendOtpCallBack.handleErrorMessage. It shares its failure interface with
 * ResendOtpProfileEditErrorEvent, so one listener receives both kinds.
 */
class ResendOtpErrorEvent implements IResentOtpFailureEngineEvent {
    public final String message;

    public ResendOtpErrorEvent(String message) {
        this.message = message;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IResentOtpFailureEngineEvent
    @NonNull
    public String getMessage() {
        return this.message;
    }
}
