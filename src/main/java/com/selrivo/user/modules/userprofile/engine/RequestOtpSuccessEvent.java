/*
 * Marker with no payload, posted when an OTP request succeeds.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IRequestOtpEngineSuccess;

class RequestOtpSuccessEvent implements IRequestOtpEngineSuccess {
    public RequestOtpSuccessEvent() {
    }
}
