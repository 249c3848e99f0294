package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusEngineSuccessEvent;

class HelpServicesEngine$10$1 implements ISetDailyHelpNotificationStatusEngineSuccessEvent {
    public final Dhelp val$dhelp;

    public HelpServicesEngine$10$1(Dhelp dhelp) {
        this.val$dhelp = dhelp;
    }

    /**
     * The help the request was made for, as handed to setDailyHelpsNotificationStatus.
     */
    @Override
    public Dhelp getDhelp() {
        return this.val$dhelp;
    }
}
