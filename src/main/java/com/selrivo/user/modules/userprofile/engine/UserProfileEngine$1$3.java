package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IFcmSentFailureEvent;

/**
 * A second failure event with no data, the same shape as the other.
 */
class UserProfileEngine$1$3 implements IFcmSentFailureEvent {
    public UserProfileEngine$1$3() {
    }
}
