package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IPostOwnerDetailsFailureEngineEvent;

/**
 * Owner-details post failure event; the message may be null, as the getter is annotated.
 */
class FlatEngine$11$2 implements IPostOwnerDetailsFailureEngineEvent {
    public final String val$message;

    @Override
    @Nullable
    public final String getMessage() {
        return this.val$message;
    }

    public FlatEngine$11$2(String message) {
        this.val$message = message;
    }
}
