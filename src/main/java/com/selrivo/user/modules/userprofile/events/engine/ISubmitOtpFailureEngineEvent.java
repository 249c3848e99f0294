/*
 * Event contract exposing one message string for a failed OTP submission.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface ISubmitOtpFailureEngineEvent {

    String getMessage();
}
