/*
 * Success event for an invite-status submission. message() returns the fixed text "success" rather
 * than any text from the server, and the class holds no fields.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.ISubmitInviteStatusEnginSuccess;

class SubmitInviteStatusSuccessEvent implements ISubmitInviteStatusEnginSuccess {
    @Override // com.selrivo.user.modules.visitors.events.engine.ISubmitInviteStatusEnginSuccess
    @NonNull
    public final String message() {
        return "success";
    }

    public SubmitInviteStatusSuccessEvent() {
        throw null;
    }
}
