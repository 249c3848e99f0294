/*
 * Reports a successful invitation cancel through the invite-edit success type, which subscribers
 * tell apart by getEditType; this one returns 2. getId reads the outer object's val$e field on
 * each call instead of copying it at construction. getInvitation returns null, so no updated list
 * comes with the event.
 */
package com.selrivo.user.modules.visitors.engine;

import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditSuccessEngineEvent;

import java.util.ArrayList;

class CancelInvitationSuccessEvent implements IVisitorInviteEditSuccessEngineEvent {
    public final VisitorEngine$1 outer;

    public CancelInvitationSuccessEvent(VisitorEngine$1 visitorEngine$1) {
        this.outer = visitorEngine$1;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditSuccessEngineEvent
    public final int getEditType() {
        return 2;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditSuccessEngineEvent
    public final String getId() {
        return this.outer.val$e;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditSuccessEngineEvent
    public final ArrayList<Invitation> getInvitation() {
        return null;
    }
}
