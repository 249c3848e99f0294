/*
 * Carries the error text from the seek-invite error path. It shares its failure type with
 * SeekInviteInfoFailureEvent, so subscribers read the message through getErrorMessage either way.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVistorSeekInviteEngineFailed;

class SeekInviteErrorEvent implements IVistorSeekInviteEngineFailed {
    public final String message;

    public SeekInviteErrorEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVistorSeekInviteEngineFailed
    @NonNull
    public final String getErrorMessage() {
        return this.message;
    }
}
