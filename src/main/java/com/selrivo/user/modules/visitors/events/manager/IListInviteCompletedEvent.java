/*
 * Completion event listing the invitations that succeeded and mapping each failed invitation to a
 * string.
 */
package com.selrivo.user.modules.visitors.events.manager;

import com.selrivo.user.modules.visitors.entity.Invitation;

import java.util.ArrayList;
import java.util.Map;

public interface IListInviteCompletedEvent {
    ArrayList<Invitation> getSuccessList();

    Map<Invitation, String> getFailed();
}
