/*
 * Outcome of a failed data-erase OTP submission; isSuccess is always false, and getMessage returns
 * the error text set at construction.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDataEraseOtpSubmitEvent;

class DataEraseOtpSubmitErrorEvent implements IDataEraseOtpSubmitEvent {
    public final String errorString;

    public DataEraseOtpSubmitErrorEvent(String s) {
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
