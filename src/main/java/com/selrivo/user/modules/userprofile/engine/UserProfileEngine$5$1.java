package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IPasswordRecoverEngineSuccessEvent;

/**
 * Success event for password recovery. It has no fields and carries nothing.
 */
class UserProfileEngine$5$1 implements IPasswordRecoverEngineSuccessEvent {
    public UserProfileEngine$5$1() {
    }
}
