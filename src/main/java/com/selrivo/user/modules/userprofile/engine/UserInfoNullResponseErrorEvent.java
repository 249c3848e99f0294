/*
 * Holds a user-info failure message, kept apart from other failures by its type alone.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserInfoFailureEngineEvent;

class UserInfoNullResponseErrorEvent implements IUserInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    /**
     * The message is stored as given and returned by getMessage.
     */
    public UserInfoNullResponseErrorEvent(String message) {
        this.message = message;
    }
}
