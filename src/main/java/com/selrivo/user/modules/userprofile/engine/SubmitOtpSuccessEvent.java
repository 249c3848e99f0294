/*
 * A success event for OTP submission that pairs a SubmitOtpCallBack with an optional explicit
 * mobile number and email id. Each contact getter prefers the explicit value and falls back to the
 * callback's field when that value is null. The country code always comes from the callback.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent;

class SubmitOtpSuccessEvent implements ISubmitOtpSuccessEngineEvent {
    public final String emailId;
    public final String mobileNum;
    public final SubmitOtpCallBack callback;

    public SubmitOtpSuccessEvent(SubmitOtpCallBack callback, String mobileNum, String emailId) {
        this.callback = callback;
        this.mobileNum = mobileNum;
        this.emailId = emailId;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent
    public String getCountryCode() {
        return this.callback.countryCode;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent
    public String getEmailId() {
        String value = this.emailId;
        // Only null triggers the fallback, so an empty string passed to the constructor is
        // returned unchanged instead of the callback's email.
        return value != null ? value : this.callback.emailId;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent
    public String getMobileNum() {
        String value = this.mobileNum;
        return value != null ? value : this.callback.mobileNum;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent
    public boolean hasAccess() {
        // Every instance of this event grants access unconditionally.
        return true;
    }
}
