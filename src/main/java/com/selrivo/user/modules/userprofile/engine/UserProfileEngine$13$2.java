package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDataEraseSubmitSuccessEvent;

/**
 * The same interface used for failure: isSuccess is false, the message is the error string, and
 * the source comes from the owner.
 */
class UserProfileEngine$13$2 implements IDataEraseSubmitSuccessEvent {
    public final String val$errorString;
    public final UserProfileEngine$13 owner;

    public UserProfileEngine$13$2(UserProfileEngine$13 userProfileEngine$13, String s) {
        this.owner = userProfileEngine$13;
        this.val$errorString = s;
    }

    @Override
    public final String getMessage() {
        return this.val$errorString;
    }

    @Override
    public final String getSource() {
        return this.owner.source;
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }
}
