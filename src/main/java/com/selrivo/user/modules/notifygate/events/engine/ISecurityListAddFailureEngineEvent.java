/*
 * Declares only getMessage, so implementers carry one String message.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface ISecurityListAddFailureEngineEvent {

    String getMessage();

}
