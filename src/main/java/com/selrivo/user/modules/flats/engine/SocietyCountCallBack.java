/*
 * Turns the society-count HTTP reply into events on the FlatEngine's event bus: an error reply
 * posts an error event, an info reply posts an empty event, and a success posts the count read
 * from the JSON. Listeners on that bus receive each of these outcomes.
 */
package com.selrivo.user.modules.flats.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

class SocietyCountCallBack extends BaseJsonHttpCallBack {
    public final FlatEngine flatEngine;

    SocietyCountCallBack(FlatEngine flatEngine) {
        this.flatEngine = flatEngine;
    }

    @Override
    public final void handleErrorMessage(JSONObject json, String message) {
        SharedHelpers.logWithTag("submitNonSelrivoSociety: onError ", message, "FlatEngine");
        this.flatEngine.eventBus.post(new SocietyCountErrorEvent());
    }

    @Override
    public final void handleSuccess(long value, JSONObject json) {
        Log.debug("FlatEngine", "getSocietyCount: onSuccess ");
        try {
            String count = null;
            // A missing society_count key is not treated as an error; the success event then
            // carries a null count.
            if (json.has("society_count")) {
                count = json.getString("society_count");
            }
            this.flatEngine.eventBus.post(new SocietyCountSuccessEvent(count));
        } catch (JSONException e) {
            Log.error("FlatEngine", "Error in getting society count");
        }
    }

    @Override
    public final void handleInfo(JSONObject json, String message) {
        Log.debug("FlatEngine", "getSocietyCount: onEmptyData ");
        this.flatEngine.eventBus.post(new SocietyCountEmptyEvent());
    }
}
