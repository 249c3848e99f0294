/*
 * Contract with one getter, getErrorMessage, returning a String message.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface ISecurityContactDeleteFailureEngineEvent {
    String getErrorMessage();
}
