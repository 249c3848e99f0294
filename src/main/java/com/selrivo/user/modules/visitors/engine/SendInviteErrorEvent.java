/*
 * Invite failure event holding the error text passed in. SendInviteCallback builds it from the
 * string given to its error handler, and getMessage() returns that text unchanged.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteFailureEngineEvent;

class SendInviteErrorEvent implements IVisitorInviteFailureEngineEvent {
    public final String message;

    public SendInviteErrorEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteFailureEngineEvent
    @NonNull
    public final String getMessage() {
        return this.message;
    }
}
