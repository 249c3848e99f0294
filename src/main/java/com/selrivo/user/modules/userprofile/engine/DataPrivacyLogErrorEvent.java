/*
 * Failure event for the data-privacy feed; it holds the error message from its constructor and
 * returns it from getMessage.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.manager.IDataPrivacyLogFailureEvent;

class DataPrivacyLogErrorEvent implements IDataPrivacyLogFailureEvent {
    public final String message;

    public DataPrivacyLogErrorEvent(String s) {
        this.message = s;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.message;
    }
}
