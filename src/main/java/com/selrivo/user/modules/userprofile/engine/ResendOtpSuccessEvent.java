/*
 * A resent-OTP success event that wraps a ResendOtpCallBack and passes that callback's flat id
 * through the engine event interface.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent;

class ResendOtpSuccessEvent implements IResentOtpSuccessEngineEvent {
    public final ResendOtpCallBack callback;

    public ResendOtpSuccessEvent(ResendOtpCallBack callback) {
        this.callback = callback;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent
    public String getFlatId() {
        // The callback field is read on every call, so a null callback fails here rather than at
        // construction.
        return this.callback.flatId;
    }
}
