package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IMemberPermissionUpdateFailureEvent;

/**
 * Failure event for a member permission update, holding only a message.
 */
class FlatEngine$9$2 implements IMemberPermissionUpdateFailureEvent {
    public final String message;

    public FlatEngine$9$2(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
