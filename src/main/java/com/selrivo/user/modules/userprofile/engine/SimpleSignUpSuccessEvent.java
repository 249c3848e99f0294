/*
 * Simple sign-up success event holding the SignUpPojo parsed in
 * SimpleSignUpCallBack.handleSuccess; getSignUp returns that object itself.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.SignUpPojo;
import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineSuccessEvent;

class SimpleSignUpSuccessEvent implements ISimpleSignUpEngineSuccessEvent {
    public final SignUpPojo signUp;

    public SimpleSignUpSuccessEvent(SignUpPojo pojo) {
        this.signUp = pojo;
    }

    @Override
    public final SignUpPojo getSignUp() {
        return this.signUp;
    }
}
