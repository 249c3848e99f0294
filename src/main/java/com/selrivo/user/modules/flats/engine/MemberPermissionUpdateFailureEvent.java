/*
 * Failure event for updating a member's permission; it stores the constructor's message and
 * getMessage returns it unchanged, null included.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IMemberPermissionUpdateFailureEvent;

class MemberPermissionUpdateFailureEvent implements IMemberPermissionUpdateFailureEvent {
    public final String message;

    public MemberPermissionUpdateFailureEvent(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
