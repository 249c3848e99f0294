/*
 * Exposes a single failure message as a String, which may be null.
 */
package com.selrivo.user.modules.notifications.events.engine;

public interface INotificationListEngineFailureEvent {

    String getMessage();

}
