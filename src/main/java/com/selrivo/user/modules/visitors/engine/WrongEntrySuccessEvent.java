/*
 * Invite-edit success event built around the VisitorEngine$2 instance it holds. It reports edit
 * type 3 and carries no invitation list, because getInvitation() returns null, so listeners cannot
 * take invitations from it.
 */
package com.selrivo.user.modules.visitors.engine;

import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditSuccessEngineEvent;

import java.util.ArrayList;

class WrongEntrySuccessEvent implements IVisitorInviteEditSuccessEngineEvent {
    public final VisitorEngine$2 outer;

    public WrongEntrySuccessEvent(VisitorEngine$2 visitorEngine$2) {
        this.outer = visitorEngine$2;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditSuccessEngineEvent
    public final int getEditType() {
        return 3;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditSuccessEngineEvent
    public final String getId() {
        // The id is read from val$e on each call rather than copied at construction, so it
        // reflects that field's value at call time.
        return this.outer.val$e;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteEditSuccessEngineEvent
    public final ArrayList<Invitation> getInvitation() {
        return null;
    }
}
