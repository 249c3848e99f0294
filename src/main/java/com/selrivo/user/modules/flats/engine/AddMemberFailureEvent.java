/*
 * Add-member failure event that carries the failure message it was built with; getMessage returns
 * it unchanged, including null.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddMemberFailureEngineEvent;

class AddMemberFailureEvent implements IAddMemberFailureEngineEvent {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public AddMemberFailureEvent(String message) {
        this.message = message;
    }
}
