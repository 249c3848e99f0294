/*
 * Logout failure event for an empty-data reply. The message comes from the caller rather than
 * being fixed, and getMessage returns it unchanged.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ILogoutFailureEngineEvent;

class LogoutEmptyDataEvent implements ILogoutFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public LogoutEmptyDataEvent(String message) {
        this.message = message;
    }
}
