/*
 * Delivers a failed user-exists check along with the error text from the response. It shares the
 * failure type with UserExistEmptyEvent, but where that event's message is fixed, this one returns
 * the constructor string.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserExistInfoFailureEngineEvent;

class UserExistResponseFailedEvent implements IUserExistInfoFailureEngineEvent {
    public final String message;

    public UserExistResponseFailedEvent(String message) {
        this.message = message;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IUserExistInfoFailureEngineEvent
    @NonNull
    public String getMessage() {
        return this.message;
    }
}
