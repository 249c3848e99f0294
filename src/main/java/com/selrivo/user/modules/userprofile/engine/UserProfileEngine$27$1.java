package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.ISendReminderSuccessEngineEvent;

/**
 * Success event for a sent reminder, with no fields or payload.
 */
class UserProfileEngine$27$1 implements ISendReminderSuccessEngineEvent {
    public UserProfileEngine$27$1() {
    }
}
