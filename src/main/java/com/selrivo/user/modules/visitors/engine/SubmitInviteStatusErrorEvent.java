/*
 * Failure event type for an invite-status submission, reached through the submit-status failure
 * interface and its getErrorMessage() accessor. It holds no fields.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.ISubmitInviteStatusEngineFailed;

class SubmitInviteStatusErrorEvent implements ISubmitInviteStatusEngineFailed {
    @Override // com.selrivo.user.modules.visitors.events.engine.ISubmitInviteStatusEngineFailed
    @NonNull
    public final String getErrorMessage() {
        return null;
    }

    public SubmitInviteStatusErrorEvent() {
        throw null;
    }
}
