/*
 * Failure event for a settings request that errored. It holds the error string given to
 * handleErrorMessage as is, unlike the empty-data event, which may substitute a default.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IGetAppNotificationSettingFailure;

class AppNotificationSettingErrorEvent implements IGetAppNotificationSettingFailure {
    public final String error;

    public AppNotificationSettingErrorEvent(String str) {
        this.error = str;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return this.error;
    }
}
