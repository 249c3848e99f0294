package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDataEraseSubmitSuccessEvent;

/**
 * Erase-submit success event; the message is empty and the source is read from the owning callback
 * at each call.
 */
class UserProfileEngine$13$1 implements IDataEraseSubmitSuccessEvent {
    public final UserProfileEngine$13 owner;

    public UserProfileEngine$13$1(UserProfileEngine$13 userProfileEngine$13) {
        this.owner = userProfileEngine$13;
    }

    @Override
    public final String getMessage() {
        return "";
    }

    @Override
    public final String getSource() {
        return this.owner.source;
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }
}
