/*
 * Event contract exposing one message string for a failed OTP submission.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface ISubmitOtpFailure {
    String getMessage();
}
