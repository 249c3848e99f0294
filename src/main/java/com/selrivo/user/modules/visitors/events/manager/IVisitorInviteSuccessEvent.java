/*
 * Manager-level invite success giving the engine's invitation list, posted by VisitorManager.
 */
package com.selrivo.user.modules.visitors.events.manager;

import com.selrivo.user.modules.visitors.entity.Invitation;

import java.util.ArrayList;

public interface IVisitorInviteSuccessEvent {
    ArrayList<Invitation> getInviteInfoList();
}
