package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp;
import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineSuccessEvent;

/**
 * Same shape as HelpServicesEngine$8$1. It is posted on empty data with empty lists, a null CTA
 * and a null job-posting flag.
 */
class HelpServicesEngine$8$3 implements IGetDailyLocalHelpsListEngineSuccessEvent {
    public final DailyLocalHelp dailyLocalHelp;

    public HelpServicesEngine$8$3(DailyLocalHelp dailyLocalHelp) {
        this.dailyLocalHelp = dailyLocalHelp;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineSuccessEvent
    @NonNull
    public final DailyLocalHelp getDailyLocalHelp() {
        return this.dailyLocalHelp;
    }
}
