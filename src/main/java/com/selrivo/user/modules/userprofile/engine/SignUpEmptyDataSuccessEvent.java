/*
 * Sign-up success event for an empty-data reply, carrying the sign-up object given at
 * construction. getSignUp returns that same reference, so listeners see any later changes to it.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.SignUpPojo;
import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineSuccessEvent;

class SignUpEmptyDataSuccessEvent implements ISimpleSignUpEngineSuccessEvent {
    public final SignUpPojo signUp;

    @Override
    public final SignUpPojo getSignUp() {
        return this.signUp;
    }

    public SignUpEmptyDataSuccessEvent(SignUpPojo signUpPojo) {
        this.signUp = signUpPojo;
    }
}
