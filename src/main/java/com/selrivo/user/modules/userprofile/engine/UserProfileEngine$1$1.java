package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IFcmSentSuccessEvent;

/**
 * Success event that reads the token from its owner at each call, not a stored copy.
 */
class UserProfileEngine$1$1 implements IFcmSentSuccessEvent {
    public final UserProfileEngine$1 owner;

    public UserProfileEngine$1$1(UserProfileEngine$1 userProfileEngine$1) {
        this.owner = userProfileEngine$1;
    }

    @Override
    public final String getToken() {
        return this.owner.token;
    }
}
