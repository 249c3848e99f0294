/*
 * Wraps a user-info failure message as an event that getMessage returns unchanged.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserInfoFailureEngineEvent;

class UserInfoErrorEvent implements IUserInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    /**
     * The final field keeps the message fixed once the event is built.
     */
    public UserInfoErrorEvent(String message) {
        this.message = message;
    }
}
