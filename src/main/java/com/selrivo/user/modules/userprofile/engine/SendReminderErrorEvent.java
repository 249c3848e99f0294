/*
 * Send-reminder failure event for an error reply, shaped like SendReminderEmptyDataEvent. Only the
 * concrete class tells the two cases apart.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ISendReminderFailureEngineEvent;

class SendReminderErrorEvent implements ISendReminderFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public SendReminderErrorEvent(String message) {
        this.message = message;
    }
}
