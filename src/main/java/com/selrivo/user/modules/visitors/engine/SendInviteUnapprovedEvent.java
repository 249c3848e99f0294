/*
 * Invite failure event with no fields. getMessage() returns a fixed text saying the feature is
 * unavailable until the account is approved, and it is the same for every instance.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteFailureEngineEvent;

class SendInviteUnapprovedEvent implements IVisitorInviteFailureEngineEvent {
    public SendInviteUnapprovedEvent() {
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteFailureEngineEvent
    @NonNull
    public final String getMessage() {
        return "Unavailable until your account gets approved";
    }
}
