/*
 * Failure event for an OTP resend during a profile edit, carrying the message from
 * ResendOtpProfileEditCallBack. Its interface matches ResendOtpErrorEvent, so one failure listener
 * serves both resend paths.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IResentOtpFailureEngineEvent;

class ResendOtpProfileEditErrorEvent implements IResentOtpFailureEngineEvent {
    public final String message;

    public ResendOtpProfileEditErrorEvent(String message) {
        this.message = message;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IResentOtpFailureEngineEvent
    @NonNull
    public String getMessage() {
        return this.message;
    }
}
