/*
 * Result of a failed NonMg address deletion; isSuccess is always false, and getMessage returns the
 * error text set at construction.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDeleteNonMGAddressEngineEvent;

class DeleteNonMgAddressErrorEvent implements IDeleteNonMGAddressEngineEvent {
    public final String errorString;

    public DeleteNonMgAddressErrorEvent(String s) {
        this.errorString = s;
    }

    @Override
    public final String getMessage() {
        return this.errorString;
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }
}
