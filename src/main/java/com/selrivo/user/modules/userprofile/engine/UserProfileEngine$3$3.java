package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.engine.ILoginEngineSuccessEvent;

/**
 * Second login success type with the same payload. Listeners can tell the two apart only by class.
 */
class UserProfileEngine$3$3 implements ILoginEngineSuccessEvent {
    public final UserProfile userProfile;

    @Override
    public final UserProfile getUserProfile() {
        return this.userProfile;
    }

    public UserProfileEngine$3$3(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
