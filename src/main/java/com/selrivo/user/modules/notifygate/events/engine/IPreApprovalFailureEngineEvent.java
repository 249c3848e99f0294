/*
 * One-method contract; implementers supply a message String via getMessage.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface IPreApprovalFailureEngineEvent {
    String getMessage();
}
