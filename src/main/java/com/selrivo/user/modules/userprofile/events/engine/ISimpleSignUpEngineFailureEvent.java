/*
 * Event contract exposing one message string for a failed simple sign-up.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface ISimpleSignUpEngineFailureEvent {

    String getMessage();
}
