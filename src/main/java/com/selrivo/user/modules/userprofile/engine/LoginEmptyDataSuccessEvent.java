/*
 * Login success event posted for the empty-data outcome. It carries the same user profile payload
 * as LoginSuccessEvent, so listeners on the success interface handle both alike.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.engine.ILoginEngineSuccessEvent;

class LoginEmptyDataSuccessEvent implements ILoginEngineSuccessEvent {
    public final UserProfile userProfile;

    @Override
    public final UserProfile getUserProfile() {
        return this.userProfile;
    }

    public LoginEmptyDataSuccessEvent(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
