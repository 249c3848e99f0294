/*
 * Turns a simple sign-up HTTP reply into events on the engine's eventBus. Success and info replies
 * are both parsed into a SignUpPojo by the parser that logAndCreateGson returns. Any non-null
 * email, mobile, country code or name field then overwrites the parsed value before
 * SimpleSignUpSuccessEvent or SimpleSignUpEmptyDataEvent is posted. Errors post
 * SimpleSignUpErrorEvent with the server message.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.userprofile.entity.SignUpPojo;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

class SimpleSignUpCallBack extends BaseJsonHttpCallBack {
    public final UserProfileEngine engine;
    public final String email;
    public final String mobile;
    public final String name;
    public final String uCountryCode;

    /**
     * All four override fields are set to null here, and being final they keep that value, so the
     * posted object holds only what was parsed from the reply.
     */
    public SimpleSignUpCallBack(UserProfileEngine engine) {
        this.engine = engine;
        this.email = null;
        this.mobile = null;
        this.uCountryCode = null;
        this.name = null;
    }

    @Override
    public final void handleSuccess(final long httpStatusCode, final JSONObject successInfo) {
        // The reply is serialised with toString and parsed again into SignUpPojo. A null reply
        // throws here, before any event is posted.
        SignUpPojo signupPojo = SharedHelpers.logAndCreateGson("UserProfileEngine", "simpleSignUp: onSuccess ")
                .fromJson(successInfo.toString(), SignUpPojo.class);
        if (this.email != null) signupPojo.setEmail(this.email);
        if (this.mobile != null) signupPojo.setMobile(this.mobile);
        if (this.uCountryCode != null) signupPojo.setuCountryCode(this.uCountryCode);
        if (this.name != null) signupPojo.setName(this.name);
        this.engine.eventBus.post(new SimpleSignUpSuccessEvent(signupPojo));
    }

    @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
    public final void handleErrorMessage(JSONObject errorResponse, final String message) {
        SharedHelpers.logWithTag("simpleSignUp: onError ", message, "UserProfileEngine");
        this.engine.eventBus.post(new SimpleSignUpErrorEvent(message));
    }

    @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
    public final void handleInfo(final JSONObject jsonObject, final String message) {
        // Uses the same parse-then-override steps as handleSuccess; only the log text and the
        // posted event type differ.
        SignUpPojo signupPojo = SharedHelpers.logAndCreateGson("UserProfileEngine", "simpleSignUp: onEmptyData ")
                .fromJson(jsonObject.toString(), SignUpPojo.class);
        if (this.email != null) signupPojo.setEmail(this.email);
        if (this.mobile != null) signupPojo.setMobile(this.mobile);
        if (this.uCountryCode != null) signupPojo.setuCountryCode(this.uCountryCode);
        if (this.name != null) signupPojo.setName(this.name);
        // The whole parsed object is logged through its toString, so its contents appear in debug
        // output.
        Log.d("UserProfileEngine", "simpleSignUp: onEmptyData signupPojo: " + signupPojo);
        this.engine.eventBus.post(new SimpleSignUpEmptyDataEvent(signupPojo));
    }
}
