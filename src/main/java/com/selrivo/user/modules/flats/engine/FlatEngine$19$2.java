package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IAddNonSelrivoSocietyFailureEngineEvent;

/**
 * Failure event for the add-society request; the message may be null.
 */
class FlatEngine$19$2 implements IAddNonSelrivoSocietyFailureEngineEvent {
    public final String val$message;

    @Override
    @Nullable
    public final String getMessage() {
        return this.val$message;
    }

    public FlatEngine$19$2(String message) {
        this.val$message = message;
    }
}
