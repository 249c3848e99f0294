/*
 * Result of deleting a NonMg address that came back with no data; isSuccess is always true, and
 * getMessage returns no text.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDeleteNonMGAddressEngineEvent;

class DeleteNonMgAddressEmptyEvent implements IDeleteNonMGAddressEngineEvent {
    public DeleteNonMgAddressEmptyEvent() {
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
