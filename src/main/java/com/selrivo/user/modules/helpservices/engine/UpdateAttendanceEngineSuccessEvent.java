/*
 * Success result for an attendance update. It carries no data, so its type is the signal.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceEngineSuccessEvent;

class UpdateAttendanceEngineSuccessEvent implements IUpdateAttendanceEngineSuccessEvent {
    public UpdateAttendanceEngineSuccessEvent() {
    }
}
