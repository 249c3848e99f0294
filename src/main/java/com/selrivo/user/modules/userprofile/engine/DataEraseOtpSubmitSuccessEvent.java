/*
 * Outcome of a successful data-erase OTP submission; isSuccess is always true, and getMessage
 * returns no text.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDataEraseOtpSubmitEvent;

class DataEraseOtpSubmitSuccessEvent implements IDataEraseOtpSubmitEvent {
    public DataEraseOtpSubmitSuccessEvent() {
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
