/*
 * Single getErrorMessage contract returning a String; implementers need provide nothing else.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface ISecurityAlertNotificationFailueEngineEvent {
    String getErrorMessage();
}
