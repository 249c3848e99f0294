/*
 * User-info failure event with no input. getMessage always returns the same fixed busy-server text
 * as LoginNoDataEvent.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserInfoFailureEngineEvent;

class NoUserProfileEvent implements IUserInfoFailureEngineEvent {
    @Override
    @NonNull
    public final String getMessage() {
        return "Acme servers are busy, please wait for a moment and try again.";
    }

    public NoUserProfileEvent() {
    }
}
