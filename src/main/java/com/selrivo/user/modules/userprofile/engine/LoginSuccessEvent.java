/*
 * Login success event holding the user profile passed at construction. getUserProfile returns that
 * same reference, so it is null whenever the caller passed null.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.engine.ILoginEngineSuccessEvent;

class LoginSuccessEvent implements ILoginEngineSuccessEvent {
    public final UserProfile userProfile;

    @Override
    public final UserProfile getUserProfile() {
        return this.userProfile;
    }

    public LoginSuccessEvent(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
