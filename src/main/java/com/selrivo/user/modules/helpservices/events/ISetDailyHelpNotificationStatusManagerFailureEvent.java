/*
 * Failure event contract exposing a single message string through getMessage.
 */
package com.selrivo.user.modules.helpservices.events;

public interface ISetDailyHelpNotificationStatusManagerFailureEvent {
    String getMessage();
}
