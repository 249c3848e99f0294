/*
 * Failure-event contract carrying only a message string for listeners.
 */
package com.selrivo.user.modules.dashboard.events;

public interface IMeFeedFailureEngineEvent {
    String getMessage();
}
