/*
 * Event contract with one accessor returning the login failure message.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface ILoginFailureEvent {
    String getMessage();
}
