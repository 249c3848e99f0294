/*
 * Event contract exposing one message string for a failed reminder send.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface ISendReminderFailureEngineEvent {

    String getMessage();
}
