/*
 * Engine invite edit result with edit type, id and invitations, relayed unchanged by
 * VisitorManager.
 */
package com.selrivo.user.modules.visitors.events.engine;

import com.selrivo.user.modules.visitors.entity.Invitation;

import java.util.ArrayList;

public interface IVisitorInviteEditSuccessEngineEvent {
    int getEditType();
    String getId();
    ArrayList<Invitation> getInvitation();
}
