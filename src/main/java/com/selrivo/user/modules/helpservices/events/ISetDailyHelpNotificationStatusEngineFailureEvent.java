/*
 * Failure event contract whose only member returns a message string.
 */
package com.selrivo.user.modules.helpservices.events;

public interface ISetDailyHelpNotificationStatusEngineFailureEvent {
    String getMessage();
}
