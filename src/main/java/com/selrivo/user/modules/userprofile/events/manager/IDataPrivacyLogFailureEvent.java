/*
 * Event contract exposing one message string for a failed privacy log load.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IDataPrivacyLogFailureEvent {
    String getMessage();
}
