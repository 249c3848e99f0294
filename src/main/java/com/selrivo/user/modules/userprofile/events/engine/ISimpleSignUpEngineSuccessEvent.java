/*
 * Event contract that hands over a SignUpPojo entity when sign-up succeeds.
 */
package com.selrivo.user.modules.userprofile.events.engine;

import com.selrivo.user.modules.userprofile.entity.SignUpPojo;

public interface ISimpleSignUpEngineSuccessEvent {

    SignUpPojo getSignUp();
}
