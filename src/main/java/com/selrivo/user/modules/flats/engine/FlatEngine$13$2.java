package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IDeleteMemberFailureEngineEvent;

/**
 * Delete-member failure event carrying the message given at construction.
 */
class FlatEngine$13$2 implements IDeleteMemberFailureEngineEvent {
    public final String val$message;

    @Override
    public final String getMessage() {
        return this.val$message;
    }

    public FlatEngine$13$2(String message) {
        this.val$message = message;
    }
}
