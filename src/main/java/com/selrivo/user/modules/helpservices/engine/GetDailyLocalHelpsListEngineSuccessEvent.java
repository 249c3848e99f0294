/*
 * Local-helps success event that GetFlatHelpsCallback.handleSuccess posts with the assembled
 * DailyLocalHelp. The getter is marked non-null, and the callback always passes a freshly built
 * object, though its CTA and job-posting flag may be null.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp;
import com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineSuccessEvent;

class GetDailyLocalHelpsListEngineSuccessEvent implements IGetDailyLocalHelpsListEngineSuccessEvent {
    public final DailyLocalHelp dailyLocalHelp;

    public GetDailyLocalHelpsListEngineSuccessEvent(DailyLocalHelp dailyLocalHelp) {
        this.dailyLocalHelp = dailyLocalHelp;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetDailyLocalHelpsListEngineSuccessEvent
    @NonNull
    public final DailyLocalHelp getDailyLocalHelp() {
        return this.dailyLocalHelp;
    }
}
