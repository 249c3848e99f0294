/*
 * Failure marker with no payload, for an empty reply to push registration.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IFcmSentFailureEvent;

class RegisterOnGcmEmptyEvent implements IFcmSentFailureEvent {
    public RegisterOnGcmEmptyEvent() {
    }
}
