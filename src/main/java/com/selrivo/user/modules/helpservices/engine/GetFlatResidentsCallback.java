/*
 * Turns the flat-residents reply into one event on the engine's bus. Success reads the "residents"
 * array and parses it with FlatResidentListType into a list of FlatResident; info replies post an
 * empty-success event, and error replies post a failure with the server message.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.Gson;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GetFlatResidentsCallback extends BaseJsonHttpCallBack {
    public final HelpServicesEngine engine;

    public GetFlatResidentsCallback(HelpServicesEngine helpServicesEngine) {
        this.engine = helpServicesEngine;
    }

    @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
    public final void handleInfo(JSONObject jsonObject, String message) {
        Log.debug("HelpServicesEngine", "getFlatResidents: onEmptyData ");
        this.engine.eventBus.post(new GetFlatResidentsListEngineEmptySuccessEvent());
    }

    @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
    public final void handleErrorMessage(JSONObject jsonObject, String message) {
        SharedHelpers.logWithTag("getFlatResidents: onError ", message, "HelpServicesEngine");
        this.engine.eventBus.post(new GetFlatResidentsListEngineFailureEvent(message));
    }

    @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
    public final void handleSuccess(long time, JSONObject jsonObject) {
        List list;
        Log.debug("HelpServicesEngine", "getFlatResidents: onSuccess ");
        if (jsonObject != null) {
            try {
                JSONArray residents = jsonObject.getJSONArray("residents");
                Type type = new FlatResidentListType().getType();
                list = new Gson().fromJson(residents.toString(), type);
            } catch (JSONException exception) {
                Log.errorWithThrowable("HelpServicesEngine", exception.getMessage(), exception);
                // A missing or non-array "residents" entry is logged, and the list is set to null
                // instead of posting a failure.
                list = null;
            }
        } else {
            list = null;
        }
        // This event is posted on every success path, so a null body or a parse error still
        // reaches subscribers as a success whose list is null, unlike GetDailyTransCallback, which
        // posts a busy failure.
        this.engine.eventBus.post(new GetFlatResidentsListEngineSuccessEvent(list));
    }
}
