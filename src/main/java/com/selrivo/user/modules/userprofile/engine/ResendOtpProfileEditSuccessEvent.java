/*
 * A resent-OTP success event for the profile-edit flow that holds no state and always reports a
 * null flat id.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent;

class ResendOtpProfileEditSuccessEvent implements IResentOtpSuccessEngineEvent {
    public ResendOtpProfileEditSuccessEvent() {
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent
    public String getFlatId() {
        return null;
    }
}
