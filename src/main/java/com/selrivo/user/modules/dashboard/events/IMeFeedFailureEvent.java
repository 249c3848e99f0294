/*
 * Failure-event contract whose sole payload is the getMessage string.
 */
package com.selrivo.user.modules.dashboard.events;

public interface IMeFeedFailureEvent {
    String getMessage();
}
