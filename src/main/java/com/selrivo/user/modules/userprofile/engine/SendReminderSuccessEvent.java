/*
 * Marker with no payload, posted when a reminder is sent successfully.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.ISendReminderSuccessEngineEvent;

class SendReminderSuccessEvent implements ISendReminderSuccessEngineEvent {
    public SendReminderSuccessEvent() {
    }
}
