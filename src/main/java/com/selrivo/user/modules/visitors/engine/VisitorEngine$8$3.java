package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.ISubmitInviteStatusEngineFailed;

/**
 * Submit-invite-status failure event type.
 */
class VisitorEngine$8$3 implements ISubmitInviteStatusEngineFailed {
    @Override // com.selrivo.user.modules.visitors.events.engine.ISubmitInviteStatusEngineFailed
    @NonNull
    public final String getErrorMessage() {
        return null;
    }

    public VisitorEngine$8$3() {
        throw null;
    }
}
