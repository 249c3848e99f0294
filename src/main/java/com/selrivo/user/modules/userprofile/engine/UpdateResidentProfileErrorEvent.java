/*
 * Reports a failed profile update through the same event type as the success cases. isSuccess
 * returns false, and getMessage returns the error text given to the constructor.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IUpdateProfileSuccessEngineEvent;

class UpdateResidentProfileErrorEvent implements IUpdateProfileSuccessEngineEvent {
    public final String errorString;

    public UpdateResidentProfileErrorEvent(String s) {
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
