/*
 * Event exposing a notification id, plus a callback to run once that notification is sent.
 */
package com.selrivo.user.common.interfaces.platform;

public interface ISendNotificationStatusEvent {
    String getNotificationId();

    void onNotificationSent();
}
