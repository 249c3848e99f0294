/*
 * Success event holding the parsed flat list. The raw ArrayList is returned as
 * ArrayList<FlatListPojo> without a check, as the stored instance itself, so callers share and can
 * change it.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.entity.FlatListPojo;
import com.selrivo.user.modules.flats.events.engine.IGetFlatListSuccessEngineEvent;

import java.util.ArrayList;

class FlatListSuccessEvent implements IGetFlatListSuccessEngineEvent {
    public final ArrayList flatList;

    public FlatListSuccessEvent(ArrayList flatList) {
        this.flatList = flatList;
    }

    @Override
    public final ArrayList<FlatListPojo> getFlatList() {
        return this.flatList;
    }
}
