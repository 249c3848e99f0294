/*
 * Failure event posted when the settings request returns no data. Its message is either the
 * reply's message field or the fixed server-busy default chosen by the settings callback.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IGetAppNotificationSettingFailure;

class AppNotificationSettingEmptyDataEvent implements IGetAppNotificationSettingFailure {
    public final String error;

    public AppNotificationSettingEmptyDataEvent(String str) {
        this.error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.error;
    }
}
