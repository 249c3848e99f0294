package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteFailureEngineEvent;

/**
 * sendInvite failure event that returns the server's message unchanged.
 */
class VisitorEngine$4$3 implements IVisitorInviteFailureEngineEvent {
    public final String message;

    public VisitorEngine$4$3(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteFailureEngineEvent
    @NonNull
    public final String getMessage() {
        return this.message;
    }
}
