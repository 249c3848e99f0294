/*
 * Event contract with mobile number, email id and country code strings plus an access flag.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface ISubmitOtpSuccessEngineEvent {
    String getMobileNum();

    String getEmailId();

    String getCountryCode();

    boolean hasAccess();
}
