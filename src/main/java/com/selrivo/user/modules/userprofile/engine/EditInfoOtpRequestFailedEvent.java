/*
 * Failure event for an edit-info OTP request. getMessage returns the caller's string unchanged, so
 * the @NonNull contract holds only if the caller passes a non-null message.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IEditInfoFailureEngineEvent;

class EditInfoOtpRequestFailedEvent implements IEditInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public EditInfoOtpRequestFailedEvent(String message) {
        this.message = message;
    }
}
