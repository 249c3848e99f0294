/*
 * Send-reminder failure event for an empty reply. The message comes from the caller, and
 * getMessage returns it unchanged.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ISendReminderFailureEngineEvent;

class SendReminderEmptyDataEvent implements ISendReminderFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public SendReminderEmptyDataEvent(String message) {
        this.message = message;
    }
}
