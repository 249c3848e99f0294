/*
 * Turns the building-list HTTP response into an event posted on the FlatEngine's event bus. A
 * success posts the parsed SocietyBuildings, an error posts the error message, and an info
 * response posts the info message as an empty result. Each handler posts exactly one event.
 */
package com.selrivo.user.modules.flats.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.flats.entity.SocietyBuildings;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

import org.json.JSONObject;

class BuildingListCallBack extends BaseJsonHttpCallBack {
    public final FlatEngine flatEngine;

    public BuildingListCallBack(FlatEngine flatEngine) {
        this.flatEngine = flatEngine;
    }

    @Override
    public final void handleSuccess(long statusCode, JSONObject response) {
        SocietyBuildings societyBuildings = SharedHelpers.logAndCreateGson("FlatEngine", "getBuildingList: onSuccess ").fromJson(response.toString(), SocietyBuildings.class);
        // The condition holds only when the parse gave an object whose building list is null. That
        // missing list becomes an empty one, so success subscribers get a list they can iterate; a
        // null parse result is still posted as null.
        if (!(societyBuildings == null || societyBuildings.getBuildings() != null)) {
            societyBuildings.setBuildings(new ArrayList());
        }
        this.flatEngine.eventBus.post(new BuildingListSuccessEvent(societyBuildings));
    }

    @Override
    public final void handleErrorMessage(JSONObject error, String message) {
        SharedHelpers.logWithTag("getBuildingList: onError ", message, "FlatEngine");
        this.flatEngine.eventBus.post(new BuildingListErrorEvent(message));
    }

    @Override
    public final void handleInfo(JSONObject response, String message) {
        Log.debug("FlatEngine", "getBuildingList: onEmptyData ");
        this.flatEngine.eventBus.post(new BuildingListEmptyEvent(message));
    }
}
