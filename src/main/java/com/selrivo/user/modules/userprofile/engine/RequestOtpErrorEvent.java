/*
 * Failure event for an OTP request. getMessage returns the caller's message unchanged, so the
 * @NonNull contract relies on a non-null argument.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IRequestOtpEngineFailure;

class RequestOtpErrorEvent implements IRequestOtpEngineFailure {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public RequestOtpErrorEvent(String message) {
        this.message = message;
    }
}
