/*
 * Event contract exposing one message string for a failed reminder.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface ISendReminderFailureEvent {
    String getMessage();
}
