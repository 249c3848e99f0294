/*
 * Failure marker with no payload and no message, for an error reply to push registration.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IFcmSentFailureEvent;

class RegisterOnGcmErrorEvent implements IFcmSentFailureEvent {
    public RegisterOnGcmErrorEvent() {
    }
}
