/*
 * Maps the outcomes of an OTP resend made during a profile edit to events on the engine's
 * eventBus. An info reply becomes ResendOtpProfileEditEmptyDataEvent, a success becomes
 * ResendOtpProfileEditSuccessEvent, and an error becomes ResendOtpProfileEditErrorEvent carrying
 * the message. The error event uses the same failure interface as the plain resend flow.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

class ResendOtpProfileEditCallBack extends BaseJsonHttpCallBack {
    public final UserProfileEngine engine;

    public ResendOtpProfileEditCallBack(final UserProfileEngine engine) {
        this.engine = engine;
    }

    @Override
    public void handleInfo(final JSONObject jsonObject, final String message) {
        Log.debug("UserProfileEngine", "resentOtpProfileEdit: onEmptyData ");
        this.engine.eventBus.post(new ResendOtpProfileEditEmptyDataEvent());
    }

    /**
     * The response body is not read; only the outcome is posted.
     */
    @Override
    public void handleSuccess(final long timestamp, final JSONObject jsonObject) {
        Log.debug("UserProfileEngine", "resentOtpProfileEdit: onSuccess ");
        this.engine.eventBus.post(new ResendOtpProfileEditSuccessEvent());
    }

    @Override
    public void handleErrorMessage(final JSONObject jsonObject, final String message) {
        SharedHelpers.logWithTag("resentOtpProfileEdit: onError ", message, "UserProfileEngine");
        this.engine.eventBus.post(new ResendOtpProfileEditErrorEvent(message));
    }
}
