/*
 * Carries the parsed UserExistResponse of a successful user-exists check to success subscribers.
 * getData returns the constructor object unchanged and is marked nullable, so subscribers should
 * handle null data.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.userprofile.entity.UserExistResponse;
import com.selrivo.user.modules.userprofile.events.engine.IUserExistInfoSuccessEngineEvent;

class UserExistResponseSuccessEvent implements IUserExistInfoSuccessEngineEvent {
    public final UserExistResponse data;

    public UserExistResponseSuccessEvent(UserExistResponse userExistResponse) {
        this.data = userExistResponse;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IUserExistInfoSuccessEngineEvent
    @Nullable
    public UserExistResponse getData() {
        return this.data;
    }
}
