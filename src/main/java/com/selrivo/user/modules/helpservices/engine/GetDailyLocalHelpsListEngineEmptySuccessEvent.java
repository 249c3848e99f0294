package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp;
import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineSuccessEvent;

/**
 * Same shape as GetDailyLocalHelpsListEngineSuccessEvent. It is posted on empty data with empty lists, a null CTA
 * and a null job-posting flag.
 */
class GetDailyLocalHelpsListEngineEmptySuccessEvent implements IGetDailyLocalHelpsListEngineSuccessEvent {
    public final DailyLocalHelp dailyLocalHelp;

    public GetDailyLocalHelpsListEngineEmptySuccessEvent(DailyLocalHelp dailyLocalHelp) {
        this.dailyLocalHelp = dailyLocalHelp;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineSuccessEvent
    @NonNull
    public final DailyLocalHelp getDailyLocalHelp() {
        return this.dailyLocalHelp;
    }
}
