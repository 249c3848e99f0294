/*
 * Event contract exposing one message string for a failed OTP request.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IRequestOtpFailureEvent {
    String getMessage();
}
