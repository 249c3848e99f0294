package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDataEraseOtpSubmitEvent;

/**
 * OTP submit result with success true and an empty message.
 */
class UserProfileEngine$14$1 implements IDataEraseOtpSubmitEvent {
    public UserProfileEngine$14$1() {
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
