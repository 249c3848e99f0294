/*
 * Contract with one getter, getMessage, returning a String message.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface ISecurityContactDeleteSuccessEngineEvent {
    String getMessage();
}
