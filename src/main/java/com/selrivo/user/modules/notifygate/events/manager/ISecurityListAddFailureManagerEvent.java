/*
 * Declares only getMessage, so implementers return exactly one String message.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface ISecurityListAddFailureManagerEvent {

    String getMessage();

}
