package com.selrivo.user.modules.userprofile.engine;

import com.lyokone.location.c_2;
import com.selrivo.user.modules.userprofile.entity.SignUpPojo;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

/**
 * Sign-up callback; both the success path and the empty-data path parse the body into a SignUpPojo
 * and post a success event.
 */
class SimpleSignUpCallBack extends BaseJsonHttpCallBack {
    public final UserProfileEngine this$0;
    public final String val$email;
    public final String val$mobile;
    public final String val$name;
    public final String val$uCountryCode;

    public SimpleSignUpCallBack(UserProfileEngine this$0) {
        this.this$0 = this$0;
        this.val$email = null;
        this.val$mobile = null;
        this.val$uCountryCode = null;
        this.val$name = null;
    }

    @Override
    public final void handleSuccess(final long httpStatusCode, final JSONObject successInfo) {
        SignUpPojo signupPojo = (SignUpPojo) c_2.d("UserProfileEngine", "simpleSignUp: onSuccess ")
                .fromJson(successInfo.toString(), SignUpPojo.class);
        if (this.val$email != null) signupPojo.setEmail(this.val$email);
        if (this.val$mobile != null) signupPojo.setMobile(this.val$mobile);
        if (this.val$uCountryCode != null) signupPojo.setuCountryCode(this.val$uCountryCode);
        if (this.val$name != null) signupPojo.setName(this.val$name);
        this.this$0.eventBus.post(new UserProfileEngine$2$1(signupPojo));
    }

    @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
    public final void handleErrorMessage(JSONObject errorResponse, final String message) {
        // Errors post a failure event that carries the message unchanged.
        c_2.w("simpleSignUp: onError ", message, "UserProfileEngine");
        this.this$0.eventBus.post(new UserProfileEngine$2$2(message));
    }

    @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
    public final void handleInfo(final JSONObject jsonObject, final String message) {
        // Empty data is handled like success and parsed from jsonObject, but it is posted as a
        // separate event type.
        SignUpPojo signupPojo = (SignUpPojo) c_2.d("UserProfileEngine", "simpleSignUp: onEmptyData ")
                .fromJson(jsonObject.toString(), SignUpPojo.class);
        if (this.val$email != null) signupPojo.setEmail(this.val$email);
        if (this.val$mobile != null) signupPojo.setMobile(this.val$mobile);
        if (this.val$uCountryCode != null) signupPojo.setuCountryCode(this.val$uCountryCode);
        if (this.val$name != null) signupPojo.setName(this.val$name);
        Log.d("UserProfileEngine", "simpleSignUp: onEmptyData signupPojo: " + signupPojo);
        this.this$0.eventBus.post(new UserProfileEngine$2$3(signupPojo));
    }
}
