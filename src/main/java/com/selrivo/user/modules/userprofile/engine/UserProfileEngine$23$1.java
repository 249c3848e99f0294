package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.ILogoutRequestEngine;

/**
 * Event type with no payload. Instances hold no state and are interchangeable.
 */
class UserProfileEngine$23$1 implements ILogoutRequestEngine {
    public UserProfileEngine$23$1() {
    }
}
