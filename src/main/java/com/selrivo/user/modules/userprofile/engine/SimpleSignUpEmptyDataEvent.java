package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.SignUpPojo;
import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineSuccessEvent;

/**
 * Simple sign-up event for an info reply, posted by SimpleSignUpCallBack.handleInfo. It uses the
 * success interface, so listeners handle it as a completed sign-up.
 */
class SimpleSignUpEmptyDataEvent implements ISimpleSignUpEngineSuccessEvent {
    public final SignUpPojo signUp;

    public SimpleSignUpEmptyDataEvent(SignUpPojo pojo) {
        this.signUp = pojo;
    }

    @Override
    public final SignUpPojo getSignUp() {
        return this.signUp;
    }
}
