/*
 * Failure-event contract that carries only a message string.
 */
package com.selrivo.user.modules.dashboard.events;

public interface IFeedFailureEvent {
    String getMessage();
}
