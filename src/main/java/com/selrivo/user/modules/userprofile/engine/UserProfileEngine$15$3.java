package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDeleteNonMGAddressEngineEvent;

/**
 * A second success variant with the same values: true and an empty message.
 */
class UserProfileEngine$15$3 implements IDeleteNonMGAddressEngineEvent {
    public UserProfileEngine$15$3() {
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
