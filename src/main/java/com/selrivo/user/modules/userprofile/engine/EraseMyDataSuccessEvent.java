/*
 * Success event for erasing the user's data. isSuccess is always true and getMessage always
 * returns an empty string, so getSource carries the only caller-supplied value.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDataEraseSubmitSuccessEvent;

class EraseMyDataSuccessEvent implements IDataEraseSubmitSuccessEvent {
    public final String source;

    public EraseMyDataSuccessEvent(String source) {
        this.source = source;
    }

    @Override
    public final String getMessage() {
        return "";
    }

    @Override
    public final String getSource() {
        return this.source;
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }
}
