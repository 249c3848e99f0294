/*
 * Simple sign-up failure event carrying the message from SimpleSignUpCallBack.handleErrorMessage;
 * getMessage returns it unchanged.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ISimpleSignUpEngineFailureEvent;

class SimpleSignUpErrorEvent implements ISimpleSignUpEngineFailureEvent {
    public final String errorString;

    public SimpleSignUpErrorEvent(String s) {
        this.errorString = s;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.errorString;
    }
}
