/*
 * Contract whose sole member, getMessage, returns a String message value.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface IPreApprovalInfoFailureManagerEvent {
    String getMessage();
}
