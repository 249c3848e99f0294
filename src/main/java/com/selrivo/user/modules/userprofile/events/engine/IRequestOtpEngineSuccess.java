/*
 * Empty marker interface; an OTP request success is identified by type only.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IRequestOtpEngineSuccess {

}
