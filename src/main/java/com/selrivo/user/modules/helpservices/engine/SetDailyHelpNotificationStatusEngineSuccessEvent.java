/*
 * Success result for setting a daily help's notification status. It carries the Dhelp passed at
 * construction and keeps the reference rather than a copy.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusEngineSuccessEvent;

class SetDailyHelpNotificationStatusEngineSuccessEvent implements ISetDailyHelpNotificationStatusEngineSuccessEvent {
    public final Dhelp dhelp;

    public SetDailyHelpNotificationStatusEngineSuccessEvent(Dhelp dhelp) {
        this.dhelp = dhelp;
    }

    /**
     * The help the request was made for, as handed to setDailyHelpsNotificationStatus.
     */
    @Override
    public Dhelp getDhelp() {
        return this.dhelp;
    }
}
