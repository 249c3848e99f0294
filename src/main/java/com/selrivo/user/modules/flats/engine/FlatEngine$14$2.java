package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddMemberFailureEngineEvent;

/**
 * Add-member failure event returning the message supplied at construction.
 */
class FlatEngine$14$2 implements IAddMemberFailureEngineEvent {
    public final String val$message;

    @Override
    public final String getMessage() {
        return this.val$message;
    }

    public FlatEngine$14$2(String message) {
        this.val$message = message;
    }
}
