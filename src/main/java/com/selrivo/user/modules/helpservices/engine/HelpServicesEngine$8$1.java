package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp;
import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineSuccessEvent;

/**
 * Success event for local helps. It holds the DailyLocalHelp built by the callback and returns
 * that same instance.
 */
class HelpServicesEngine$8$1 implements IGetDailyLocalHelpsListEngineSuccessEvent {
    public final DailyLocalHelp dailyLocalHelp;

    public HelpServicesEngine$8$1(DailyLocalHelp dailyLocalHelp) {
        this.dailyLocalHelp = dailyLocalHelp;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineSuccessEvent
    @NonNull
    public final DailyLocalHelp getDailyLocalHelp() {
        return this.dailyLocalHelp;
    }
}
