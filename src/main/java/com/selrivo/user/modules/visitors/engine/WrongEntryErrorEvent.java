/*
 * Invite-edit failure event holding the error text given at construction. getMessage() returns it
 * unchanged to listeners of the invite-edit failure interface.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditFailureEngineEvent;

class WrongEntryErrorEvent implements IVisitorInviteEditFailureEngineEvent {
    public final String message;

    public WrongEntryErrorEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditFailureEngineEvent
    @NonNull
    public final String getMessage() {
        return this.message;
    }
}
