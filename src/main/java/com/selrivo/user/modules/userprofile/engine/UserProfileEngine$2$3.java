package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.SignUpPojo;
import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineSuccessEvent;

/**
 * The same shape as the other success event, but posted from handleInfo for empty-data responses.
 */
class UserProfileEngine$2$3 implements ISimpleSignUpEngineSuccessEvent {
    public final SignUpPojo val$signUp;

    public UserProfileEngine$2$3(SignUpPojo pojo) {
        this.val$signUp = pojo;
    }

    @Override
    public final SignUpPojo getSignUp() {
        return this.val$signUp;
    }
}
