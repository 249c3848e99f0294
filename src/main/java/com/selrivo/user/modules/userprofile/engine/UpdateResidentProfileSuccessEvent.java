/*
 * Reports a successful profile update that carries the server's text. isSuccess is always true.
 * getMessage is marked nullable and returns the constructor string as is, so a null passed in
 * reaches subscribers.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IUpdateProfileSuccessEngineEvent;

import org.jetbrains.annotations.Nullable;

class UpdateResidentProfileSuccessEvent implements IUpdateProfileSuccessEngineEvent {
    public final String successString;

    public UpdateResidentProfileSuccessEvent(String s) {
        this.successString = s;
    }

    @Nullable
    @Override
    public final String getMessage() {
        return this.successString;
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }
}
