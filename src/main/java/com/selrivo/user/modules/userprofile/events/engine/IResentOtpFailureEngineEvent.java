/*
 * Event contract exposing one message string for a failed OTP resend.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IResentOtpFailureEngineEvent {

    String getMessage();
}
