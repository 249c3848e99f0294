package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditFailureEngineEvent;

/**
 * Cancel-failure event that returns the server's message unchanged.
 */
class VisitorEngine$1$2 implements IVisitorInviteEditFailureEngineEvent {
    public final String message;

    public VisitorEngine$1$2(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditFailureEngineEvent
    @NonNull
    public final String getMessage() {
        return this.message;
    }
}
