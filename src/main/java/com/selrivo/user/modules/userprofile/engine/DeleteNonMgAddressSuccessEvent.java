/*
 * Result of a successful NonMg address deletion; isSuccess is always true, and getMessage returns
 * no text.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDeleteNonMGAddressEngineEvent;

class DeleteNonMgAddressSuccessEvent implements IDeleteNonMGAddressEngineEvent {
    public DeleteNonMgAddressSuccessEvent() {
    }

    @Override
    public final String getMessage() {
        return "";
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }
}
