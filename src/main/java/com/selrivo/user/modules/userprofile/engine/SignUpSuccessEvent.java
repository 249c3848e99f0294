/*
 * Simple sign-up success event holding a sign-up object. It has the same shape as
 * SignUpEmptyDataSuccessEvent, SimpleSignUpSuccessEvent and SimpleSignUpEmptyDataEvent.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.SignUpPojo;
import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineSuccessEvent;

class SignUpSuccessEvent implements ISimpleSignUpEngineSuccessEvent {
    public final SignUpPojo signUp;

    @Override
    public final SignUpPojo getSignUp() {
        return this.signUp;
    }

    public SignUpSuccessEvent(SignUpPojo signUpPojo) {
        this.signUp = signUpPojo;
    }
}
