/*
 * Building-list failure event that BuildingListCallBack posts on an error response; it carries the
 * error message, which getMessage returns.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IGetBuildingListFailureEngineEvent;

class BuildingListErrorEvent implements IGetBuildingListFailureEngineEvent {
    public final String message;

    public BuildingListErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
