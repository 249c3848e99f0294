/*
 * Event contract carrying only a password recovery failure message string.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IPasswordRecoverEngineFailureEvent {
    String getMessage();
}
