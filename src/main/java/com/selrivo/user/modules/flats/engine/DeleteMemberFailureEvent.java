/*
 * Failure event for deleting a member; getMessage returns exactly the message string passed to the
 * constructor, which may be null.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IDeleteMemberFailureEngineEvent;

class DeleteMemberFailureEvent implements IDeleteMemberFailureEngineEvent {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public DeleteMemberFailureEvent(String message) {
        this.message = message;
    }
}
