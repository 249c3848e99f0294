/*
 * A failure event for an invite-status submission. It is a class separate from
 * SubmitInviteStatusErrorEvent under the same failure interface, exposes getErrorMessage() and
 * holds no fields.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.ISubmitInviteStatusEngineFailed;

class SubmitInviteStatusInfoFailureEvent implements ISubmitInviteStatusEngineFailed {
    @Override // com.selrivo.user.modules.visitors.events.engine.ISubmitInviteStatusEngineFailed
    @NonNull
    public final String getErrorMessage() {
        return null;
    }

    public SubmitInviteStatusInfoFailureEvent() {
        throw null;
    }
}
