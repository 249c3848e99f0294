/*
 * Maps the outcomes of an OTP resend HTTP call to events on the engine's eventBus. An info reply
 * is reported as a success through an inline IResentOtpSuccessEngineEvent. A success reply becomes
 * a ResendOtpSuccessEvent built from this callback, and an error becomes a ResendOtpErrorEvent
 * carrying the server message.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

class ResendOtpCallBack extends BaseJsonHttpCallBack {
    public final UserProfileEngine engine;
    public final String flatId;

    public ResendOtpCallBack(UserProfileEngine userProfileEngine) {
        this.engine = userProfileEngine;
        // flatId is final and is set only here, to null, so getFlatId on the inline event always
        // returns null.
        this.flatId = null;
    }

    @Override
    public void handleInfo(JSONObject jSONObject, String message) {
        Log.debug("UserProfileEngine", "resendOtp: onEmptyData ");
        // Info replies are posted through the success interface, so listeners see them as a
        // completed resend rather than a failure.
        this.engine.eventBus.post(new IResentOtpSuccessEngineEvent() {
    @Override // com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent
    public String getFlatId() {
        return ResendOtpCallBack.this.flatId;
    }
});
    }

    @Override
    public void handleErrorMessage(JSONObject jSONObject, String message) {
        SharedHelpers.logWithTag("resendOtp: onError ", message, "UserProfileEngine");
        this.engine.eventBus.post(new ResendOtpErrorEvent(message));
    }

    @Override
    public void handleSuccess(long timestamp, JSONObject jSONObject) {
        Log.debug("UserProfileEngine", "resendOtp: onSuccess ");
        this.engine.eventBus.post(new ResendOtpSuccessEvent(this));
    }
}
