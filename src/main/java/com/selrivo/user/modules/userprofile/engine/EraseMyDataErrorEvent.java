/*
 * Failure event for erasing the user's data. It uses the same interface as
 * EraseMyDataSuccessEvent, so listeners must check isSuccess, which is always false here, and then
 * read the error text from getMessage.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.manager.IDataEraseSubmitSuccessEvent;

class EraseMyDataErrorEvent implements IDataEraseSubmitSuccessEvent {
    public final String errorString;
    public final String source;

    /**
     * Arguments arrive as source then message, the reverse of the field declaration order.
     */
    public EraseMyDataErrorEvent(String source, String s) {
        this.source = source;
        this.errorString = s;
    }

    @Override
    public final String getMessage() {
        return this.errorString;
    }

    @Override
    public final String getSource() {
        return this.source;
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }
}
