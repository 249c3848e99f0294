/*
 * Signals a successful seek-invite request. It holds no state, and getMessage always returns the
 * fixed string "success", whatever the server replied.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitorSeekInviteEngineSuccess;

class SeekInviteSuccessEvent implements IVisitorSeekInviteEngineSuccess {
    public SeekInviteSuccessEvent() {
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorSeekInviteEngineSuccess
    @NonNull
    public final String getMessage() {
        return "success";
    }
}
