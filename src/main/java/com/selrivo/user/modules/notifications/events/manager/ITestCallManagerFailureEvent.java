/*
 * Failure event contract carrying only a message string.
 */
package com.selrivo.user.modules.notifications.events.manager;

public interface ITestCallManagerFailureEvent {

    String getMessage();
}
