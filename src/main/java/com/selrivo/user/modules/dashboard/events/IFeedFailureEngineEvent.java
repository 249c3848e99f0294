/*
 * Failure-event contract carrying just one message string for listeners.
 */
package com.selrivo.user.modules.dashboard.events;

public interface IFeedFailureEngineEvent {
    String getMessage();
}
