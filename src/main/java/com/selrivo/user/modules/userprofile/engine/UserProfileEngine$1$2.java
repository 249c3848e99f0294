package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IFcmSentFailureEvent;

/**
 * Failure event with no data; subscribers learn only that the send failed.
 */
class UserProfileEngine$1$2 implements IFcmSentFailureEvent {
    public UserProfileEngine$1$2() {
    }
}
