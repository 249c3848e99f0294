/*
 * Implements IUserErrorEngineEvent without adding any fields or overriding any methods, so it
 * carries no data.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IUserErrorEngineEvent;

class UserProfileEngine$11$1 implements IUserErrorEngineEvent {
    public UserProfileEngine$11$1() {
        throw null;
    }
}
