/*
 * Event contract exposing one message string for failed user info.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IUserInfoFailedEvent {

    String getMessage();
}
