/*
 * Empty marker interface; an OTP submission success carries no payload.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface ISubmitOtpSuccess {
}
