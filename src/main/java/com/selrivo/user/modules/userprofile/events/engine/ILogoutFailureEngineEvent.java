/*
 * Event contract with one accessor returning the logout failure message.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface ILogoutFailureEngineEvent {
    String getMessage();
}
