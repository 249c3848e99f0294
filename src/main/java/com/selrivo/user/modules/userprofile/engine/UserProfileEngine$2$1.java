package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.SignUpPojo;
import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineSuccessEvent;

/**
 * Sign-up success event posted from handleSuccess with the parsed sign-up object.
 */
class UserProfileEngine$2$1 implements ISimpleSignUpEngineSuccessEvent {
    public final SignUpPojo val$signUp;

    public UserProfileEngine$2$1(SignUpPojo pojo) {
        this.val$signUp = pojo;
    }

    @Override
    public final SignUpPojo getSignUp() {
        return this.val$signUp;
    }
}
