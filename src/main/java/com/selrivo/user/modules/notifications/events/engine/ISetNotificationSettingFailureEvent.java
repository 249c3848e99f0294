/*
 * Exposes one failure message as a String and nothing more.
 */
package com.selrivo.user.modules.notifications.events.engine;

public interface ISetNotificationSettingFailureEvent {
    String getMessage();
}
