/*
 * Event contract with one accessor returning the logout failure message.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface ILogoutFailureEvent {
    String getMessage();
}
