/*
 * Delivers the error text of a failed invitation cancel to subscribers of the invite-edit failure
 * type. getMessage returns the constructor string unchanged.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditFailureEngineEvent;

class CancelInvitationErrorEvent implements IVisitorInviteEditFailureEngineEvent {
    public final String message;

    public CancelInvitationErrorEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditFailureEngineEvent
    @NonNull
    public final String getMessage() {
        return this.message;
    }
}
