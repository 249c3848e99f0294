package com.selrivo.user.modules.flats.engine;

import com.lyokone.location.c_2;
import com.selrivo.user.modules.flats.entity.SocietyBuildings;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Callback for the building list request. Every outcome posts exactly one event on the engine's
 * bus.
 */
class FlatEngine$6 extends BaseJsonHttpCallBack {
    public final FlatEngine flatEngine;

    public FlatEngine$6(FlatEngine flatEngine) {
        this.flatEngine = flatEngine;
    }

    @Override
    public final void handleSuccess(long statusCode, JSONObject response) {
        SocietyBuildings societyBuildings = (SocietyBuildings) c_2.d("FlatEngine", "getBuildingList: onSuccess ").fromJson(response.toString(), SocietyBuildings.class);
        // A null buildings list becomes an empty one, so subscribers can iterate it. A null
        // SocietyBuildings is still posted as null.
        if (!(societyBuildings == null || societyBuildings.getBuildings() != null)) {
            societyBuildings.setBuildings(new ArrayList());
        }
        this.flatEngine.eventBus.post(new FlatEngine$6$1(societyBuildings));
    }

    @Override
    public final void handleErrorMessage(JSONObject error, String message) {
        c_2.w("getBuildingList: onError ", message, "FlatEngine");
        this.flatEngine.eventBus.post(new FlatEngine$6$2(message));
    }

    @Override
    public final void handleInfo(JSONObject response, String message) {
        Log.debug("FlatEngine", "getBuildingList: onEmptyData ");
        this.flatEngine.eventBus.post(new FlatEngine$6$3(message));
    }
}
