/*
 * Declares only getMessage, so implementers carry a single String message.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface IPreApprovalInfoFailureEngineEvent {
    String getMessage();
}
