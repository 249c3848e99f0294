/*
 * Failure event for deleting a flat; it keeps the message given at construction and returns it
 * unchanged from getMessage.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IDeleteFlatFailureEngineEvent;

class DeleteFlatFailureEvent implements IDeleteFlatFailureEngineEvent {
    public final String message;

    @Override
    public final String getMessage() {
        return message;
    }

    public DeleteFlatFailureEvent(String message) {
        this.message = message;
    }
}
