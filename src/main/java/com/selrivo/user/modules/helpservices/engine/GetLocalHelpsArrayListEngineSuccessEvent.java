/*
 * Success result for a local-helps list. The constructor takes an ArrayList, but the value is
 * stored and returned through the List-typed getLocalHelps.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;
import com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListEngineSuccessEvent;

import java.util.ArrayList;
import java.util.List;

class GetLocalHelpsArrayListEngineSuccessEvent implements IGetLocalHelpsListEngineSuccessEvent {
    public final List localHelps;

    public GetLocalHelpsArrayListEngineSuccessEvent(ArrayList arrayList) {
        // Keeps the caller's list itself rather than a copy, so both sides see the same contents.
        this.localHelps = arrayList;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetLocalHelpsListEngineSuccessEvent
    public final List<LocalHelpsPojo> getLocalHelps() {
        return this.localHelps;
    }
}
