/*
 * Success result for a local-helps list that accepts any List. getLocalHelps returns the same
 * instance, so the creator and every receiver share one list.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;
import com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListEngineSuccessEvent;

import java.util.List;

class GetLocalHelpsListEngineSuccessEvent implements IGetLocalHelpsListEngineSuccessEvent {
    public final List localHelps;

    public GetLocalHelpsListEngineSuccessEvent(List list) {
        this.localHelps = list;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListEngineSuccessEvent
    public final List<LocalHelpsPojo> getLocalHelps() {
        return this.localHelps;
    }
}
