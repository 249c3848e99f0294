/*
 * Manager-level invite edit result; VisitorManager forwards the edit type, id and invitations from
 * the engine.
 */
package com.selrivo.user.modules.visitors.events.manager;

import com.selrivo.user.modules.visitors.entity.Invitation;

import java.util.ArrayList;

public interface IVisitorInviteEditSuccessEvent {
    int getEditType();
    String getId();
    ArrayList<Invitation> getInvitation();
}
