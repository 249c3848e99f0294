/*
 * A second ISetNotificationSettingFailureEvent type shaped like
 * SetNotificationSettingFailureEvent: one stored error string, returned by a @NonNull getMessage,
 * so null must not be passed in.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.ISetNotificationSettingFailureEvent;

class SetNotificationSettingOtherFailureEvent implements ISetNotificationSettingFailureEvent {
    public final String error;

    public SetNotificationSettingOtherFailureEvent(String str) {
        this.error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.error;
    }
}
