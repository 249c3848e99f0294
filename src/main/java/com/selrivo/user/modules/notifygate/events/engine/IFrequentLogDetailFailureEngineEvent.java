/*
 * Contract exposing one String message; nothing else is required of implementers.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface IFrequentLogDetailFailureEngineEvent {
    String getMessage();
}
