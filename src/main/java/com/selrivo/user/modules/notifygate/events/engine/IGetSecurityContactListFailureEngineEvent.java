/*
 * Contract exposing one String through getErrorMessage, its only declared method.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface IGetSecurityContactListFailureEngineEvent {
    String getErrorMessage();
}
