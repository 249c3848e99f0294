/*
 * Event contract exposing one message string for a failed OTP request.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IRequestOtpEngineFailure {
    String getMessage();
}
