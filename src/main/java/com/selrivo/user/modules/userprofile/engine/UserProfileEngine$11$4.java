/*
 * Implements the user-info failure event type, but unlike its sibling failure events it supplies
 * no message text from getMessage.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserInfoFailureEngineEvent;

class UserProfileEngine$11$4 implements IUserInfoFailureEngineEvent {
    @NonNull
    @Override
    public final String getMessage() {
        return null;
    }

    public UserProfileEngine$11$4() {
        throw null;
    }
}
