/*
 * Reports a user-exists check that came back without data as a failure. getMessage always returns
 * the same fixed servers-busy text, so subscribers show an identical retry message every time.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserExistInfoFailureEngineEvent;

class UserExistEmptyEvent implements IUserExistInfoFailureEngineEvent {
    public UserExistEmptyEvent() {
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IUserExistInfoFailureEngineEvent
    @NonNull
    public String getMessage() {
        return "Nestora servers are busy, please wait for a moment and try again.";
    }
}
