/*
 * Failure event for posting owner details; getMessage returns the string given at construction,
 * which the annotation marks as possibly null.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IPostOwnerDetailsFailureEngineEvent;

class PostOwnerDetailsFailureEvent implements IPostOwnerDetailsFailureEngineEvent {
    public final String message;

    @Override
    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public PostOwnerDetailsFailureEvent(String message) {
        this.message = message;
    }
}
