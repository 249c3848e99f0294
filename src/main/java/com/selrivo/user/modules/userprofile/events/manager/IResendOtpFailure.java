/*
 * Event contract exposing one message string for a failed OTP resend.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IResendOtpFailure {
    String getMessage();
}
