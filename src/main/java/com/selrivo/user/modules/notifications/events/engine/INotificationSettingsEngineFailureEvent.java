/*
 * Exposes one failure message as a String and carries no other data.
 */
package com.selrivo.user.modules.notifications.events.engine;

public interface INotificationSettingsEngineFailureEvent {
    String getMessage();
}
