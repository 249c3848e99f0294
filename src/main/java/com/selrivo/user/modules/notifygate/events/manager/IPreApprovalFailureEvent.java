/*
 * One-method contract returning a String message from its getMessage method.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface IPreApprovalFailureEvent {
    String getMessage();
}
