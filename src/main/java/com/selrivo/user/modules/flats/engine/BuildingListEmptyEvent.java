/*
 * Building-list failure event that BuildingListCallBack posts for an info (no data) response; it
 * carries that message and shares its interface with BuildingListErrorEvent.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IGetBuildingListFailureEngineEvent;

class BuildingListEmptyEvent implements IGetBuildingListFailureEngineEvent {
    public final String message;

    public BuildingListEmptyEvent(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
