/*
 * A resent-OTP success event with no payload, whose flat id is always null, so callers must cope
 * with a missing flat.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent;

class ResendOtpProfileEditEmptyDataEvent implements IResentOtpSuccessEngineEvent {
    public ResendOtpProfileEditEmptyDataEvent() {
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IResentOtpSuccessEngineEvent
    public String getFlatId() {
        // No flat is tied to this event, so null is returned rather than an empty id.
        return null;
    }
}
