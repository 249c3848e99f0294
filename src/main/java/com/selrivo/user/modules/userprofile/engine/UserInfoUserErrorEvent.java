/*
 * Carries no data; its type alone signals the user-error engine event.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IUserErrorEngineEvent;

class UserInfoUserErrorEvent implements IUserErrorEngineEvent {
    public UserInfoUserErrorEvent() {
    }
}
