/*
 * Carries the text of a seek-invite info reply as a failure: either the server's message or the
 * callback's default busy text. getErrorMessage returns it unchanged from the constructor.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVistorSeekInviteEngineFailed;

class SeekInviteInfoFailureEvent implements IVistorSeekInviteEngineFailed {
    public final String message;

    public SeekInviteInfoFailureEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVistorSeekInviteEngineFailed
    @NonNull
    public final String getErrorMessage() {
        return this.message;
    }
}
