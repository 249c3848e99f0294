/*
 * Invite success event that holds the raw ArrayList given at construction and returns it,
 * unchecked, as ArrayList<Invitation>. SendInviteCallback creates it with a new empty list.
 */
package com.selrivo.user.modules.visitors.engine;

import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.events.engine.IVisitorInviteSuccessEngineEvent;

import java.util.ArrayList;

class SendInviteEmptyDataEvent implements IVisitorInviteSuccessEngineEvent {
    public final ArrayList inviteInfoList;

    public SendInviteEmptyDataEvent(ArrayList arrayList) {
        this.inviteInfoList = arrayList;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorInviteSuccessEngineEvent
    public final ArrayList<Invitation> getInviteInfoList() {
        return this.inviteInfoList;
    }
}
