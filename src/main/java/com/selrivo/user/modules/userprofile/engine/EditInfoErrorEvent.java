/*
 * Failure event for a profile edit; it holds the message from its constructor and returns it from
 * getMessage.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IEditInfoFailureEngineEvent;

class EditInfoErrorEvent implements IEditInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public EditInfoErrorEvent(String message) {
        this.message = message;
    }
}
