package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent;

/**
 * Success event for the OTP resend. It reads the flat ID from the callback, whose only constructor
 * sets it to null.
 */
class UserProfileEngine$9$1 implements IResentOtpSuccessEngineEvent {
    public final ResendOtpCallBack callback;

    public UserProfileEngine$9$1(ResendOtpCallBack userProfileEngine$9) {
        this.callback = userProfileEngine$9;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent
    public String getFlatId() {
        return this.callback.flatId;
    }
}
