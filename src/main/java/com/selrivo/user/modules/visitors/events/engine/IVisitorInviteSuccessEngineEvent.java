/*
 * Engine invite success event with the invitation list, relayed by VisitorManager as
 * IVisitorInviteSuccessEvent.
 */
package com.selrivo.user.modules.visitors.events.engine;

import com.selrivo.user.modules.visitors.entity.Invitation;

import java.util.ArrayList;

public interface IVisitorInviteSuccessEngineEvent {
    ArrayList<Invitation> getInviteInfoList();
}
