/*
 * Invite success event holding the list that SendInviteCallback parsed. The raw ArrayList is
 * returned as ArrayList<Invitation> without any check, so the element types depend on the Gson
 * parse.
 */
package com.selrivo.user.modules.visitors.engine;

import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteSuccessEngineEvent;

import java.util.ArrayList;

class SendInviteSuccessEvent implements IVisitorInviteSuccessEngineEvent {
    public final ArrayList inviteInfoList;

    public SendInviteSuccessEvent(ArrayList arrayList) {
        this.inviteInfoList = arrayList;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteSuccessEngineEvent
    public final ArrayList<Invitation> getInviteInfoList() {
        return this.inviteInfoList;
    }
}
