/*
 * AddNonSelrivoSociety failure event that holds the message it was built with; getMessage is
 * marked Nullable, so subscribers must allow the message to be null.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IAddNonSelrivoSocietyFailureEngineEvent;

class AddNonSelrivoSocietyFailureEvent implements IAddNonSelrivoSocietyFailureEngineEvent {
    public final String message;

    @Override
    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public AddNonSelrivoSocietyFailureEvent(String message) {
        this.message = message;
    }
}
