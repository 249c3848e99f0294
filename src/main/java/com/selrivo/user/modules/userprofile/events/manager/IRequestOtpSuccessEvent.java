/*
 * Empty marker interface; an OTP request success carries no data.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IRequestOtpSuccessEvent {
}
