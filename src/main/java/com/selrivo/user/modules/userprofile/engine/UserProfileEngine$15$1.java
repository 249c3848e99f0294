package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDeleteNonMGAddressEngineEvent;

/**
 * Address delete result with success true and an empty message.
 */
class UserProfileEngine$15$1 implements IDeleteNonMGAddressEngineEvent {
    public UserProfileEngine$15$1() {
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
