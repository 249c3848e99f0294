/*
 * Intercom failure event that stores one error string and returns it from getMessage; that method
 * is @NonNull, so the constructor must receive a non-null string.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ISetIntercomEngineFailureEvent;

class SetIntercomFailureEvent implements ISetIntercomEngineFailureEvent {
    public final String error;

    public SetIntercomFailureEvent(String str) {
        this.error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.error;
    }
}
