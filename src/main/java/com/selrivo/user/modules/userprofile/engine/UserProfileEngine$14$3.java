package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDataEraseOtpSubmitEvent;

/**
 * A second success variant with the same values: true and an empty message.
 */
class UserProfileEngine$14$3 implements IDataEraseOtpSubmitEvent {
    public UserProfileEngine$14$3() {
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
