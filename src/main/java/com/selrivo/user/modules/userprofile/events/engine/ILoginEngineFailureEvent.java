/*
 * Event contract with one accessor returning the login failure message.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface ILoginEngineFailureEvent {
    String getMessage();
}
