package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.modules.helpservices.events.ISetDailyHelpNotificationStatusEngineSuccessEvent;

class HelpServicesEngine$10$1 implements ISetDailyHelpNotificationStatusEngineSuccessEvent {
    public final HelpServicesEngine$10 this$1;

    public HelpServicesEngine$10$1(HelpServicesEngine$10 helpServicesEngine$10) {
        this.this$1 = helpServicesEngine$10;
    }

    /**
     * Reads dhelp through the enclosing callback on each call, so later changes to that field show
     * through.
     */
    @Override
    public Dhelp getDhelp() {
        return this.this$1.val$dhelp;
    }
}
