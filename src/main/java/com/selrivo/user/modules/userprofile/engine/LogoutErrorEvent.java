/*
 * Logout failure event for an error reply, shaped like LogoutEmptyDataEvent. Listeners on the
 * failure interface can tell the two apart only by concrete class.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ILogoutFailureEngineEvent;

class LogoutErrorEvent implements ILogoutFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public LogoutErrorEvent(String message) {
        this.message = message;
    }
}
