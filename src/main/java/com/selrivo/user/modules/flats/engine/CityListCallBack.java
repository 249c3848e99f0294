/*
 * Turns the server's reply to a city-list request into events on the flat engine's event bus. A
 * success reply is parsed with Gson into city entries and posted as a success event. An error
 * reply and an info reply each post a failure event that carries the server's message.
 */
package com.selrivo.user.modules.flats.engine;

import com.google.gson.Gson;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class CityListCallBack extends BaseJsonHttpCallBack {
    public final FlatEngine flatEngine;

    public CityListCallBack(FlatEngine flatEngine) {
        this.flatEngine = flatEngine;
    }

    @Override
    public final void handleSuccess(long statusCode, JSONObject response) {
        Log.debug("FlatEngine", "getCityList: onSuccess ");
        try {
            Gson g = new Gson();
            List cityList = null;
            try {
                if (response.has("city")) {
                    cityList = g.fromJson(response.getJSONArray("city").toString(), new CityListType().getType());
                }
            } catch (JSONException e) {
                Log.errorWithThrowable("FlatEngine", e.getMessage(), e);
            }
            // A reply with no city key, or with a city value that is not a JSON array, leaves
            // cityList null, so success is still posted, with an empty list.
            if (cityList == null) {
                cityList = new ArrayList();
            }
            this.flatEngine.eventBus.post(new CityListSuccessEvent(cityList));
        } catch (Exception e2) {
            Log.errorWithThrowable("FlatEngine", e2.getMessage(), e2);
            this.flatEngine.eventBus.post(new CityListParseFailureEvent());
        }
    }

    @Override
    public final void handleErrorMessage(JSONObject error, String message) {
        SharedHelpers.logWithTag("getCityList: onError ", message, "FlatEngine");
        this.flatEngine.eventBus.post(new CityListErrorEvent(message));
    }

    @Override
    public final void handleInfo(JSONObject response, String message) {
        Log.debug("FlatEngine", "getCityList: onEmptyData ");
        this.flatEngine.eventBus.post(new CityListEmptyEvent(message));
    }
}
