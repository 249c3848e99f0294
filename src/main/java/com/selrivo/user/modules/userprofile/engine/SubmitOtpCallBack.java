/*
 * Maps the reply to an OTP submission to events on the engine's eventBus, keeping the mobile
 * number, country code and email from construction as fallbacks. Info and success replies both
 * read the optional umobile and email keys. An info reply is posted as an inline success event
 * whose getters prefer the reply's values. A success reply posts SubmitOtpSuccessEvent with the
 * values read, and an error posts SubmitOtpErrorEvent with the message.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitOtpCallBack extends BaseJsonHttpCallBack {
    public final String countryCode;
    public final String emailId;
    public final UserProfileEngine engine;
    public final String mobileNum;

    public SubmitOtpCallBack(UserProfileEngine userProfileEngine, String mobileNum, String countryCode, String emailId) {
        this.engine = userProfileEngine;
        this.mobileNum = mobileNum;
        this.countryCode = countryCode;
        this.emailId = emailId;
    }

    @Override
    public void handleInfo(JSONObject jSONObject, String message) {
        Log.debug("UserProfileEngine", "submitOtp: onEmptyData ");
        String mobile = null;
        String email = null;
        // A null reply skips parsing and leaves both values null, so the posted event falls back
        // to the constructor values.
        if (jSONObject != null) {
            try {
                // Checking has and then isNull turns both a missing key and a JSON null into a
                // Java null. A JSONException while reading umobile leaves both values null; one
                // while reading email keeps the mobile number already read.
                mobile = jSONObject.has("umobile") && !jSONObject.isNull("umobile") ? jSONObject.getString("umobile") : null;
                if (jSONObject.has("email") && !jSONObject.isNull("email")) {
                    email = jSONObject.getString("email");
                }
            } catch (JSONException e) {
                Log.debug("UserProfileEngine", e.getMessage());
            }
        }
        // Copied into final locals so the anonymous event class can capture them.
        final String responseEmail = email;
        final String responseMobile = mobile;
        this.engine.eventBus.post(new ISubmitOtpSuccessEngineEvent() {
    @Override // com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent
    public String getMobileNum() {
        // For a reply that holds only an email key, this returns the constructor's mobileNum,
        // while getEmailId returns the email from the reply.
        String value = responseMobile;
        return value != null ? value : SubmitOtpCallBack.this.mobileNum;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent
    public String getCountryCode() {
        return SubmitOtpCallBack.this.countryCode;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent
    public String getEmailId() {
        String value = responseEmail;
        return value != null ? value : SubmitOtpCallBack.this.emailId;
    }

    // Always false on this path, unlike GetUserProfileInfoEngineSuccessEvent, where hasAccess is
    // true.
    @Override // com.selrivo.user.modules.userprofile.events.engine.ISubmitOtpSuccessEngineEvent
    public boolean hasAccess() {
        return false;
    }
});
    }

    @Override
    public void handleErrorMessage(JSONObject jSONObject, String message) {
        SharedHelpers.logWithTag("submitOtp: onError ", message, "UserProfileEngine");
        this.engine.eventBus.post(new SubmitOtpErrorEvent(message));
    }

    @Override
    public void handleSuccess(long timestamp, JSONObject jSONObject) {
        Log.debug("UserProfileEngine", "submitOtp: onSuccess ");
        String email = null;
        String mobile = null;
        // Unlike handleInfo, this expects a non-null reply, since has is called on it directly.
        try {
            mobile = jSONObject.has("umobile") && !jSONObject.isNull("umobile") ? jSONObject.getString("umobile") : null;
            if (jSONObject.has("email") && !jSONObject.isNull("email")) {
                email = jSONObject.getString("email");
            }
        } catch (JSONException e) {
            Log.debug("UserProfileEngine", e.getMessage());
        }
        // The raw values, null when absent, are passed together with this callback instead of
        // being merged with the constructor values here.
        this.engine.eventBus.post(new SubmitOtpSuccessEvent(this, mobile, email));
    }
}
