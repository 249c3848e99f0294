package com.selrivo.user.modules.flats.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON callback for the society count request, logging under the FlatEngine tag.
 */
class SocietyCountCallBack extends BaseJsonHttpCallBack {
    SocietyCountCallBack() {
    }

    @Override
    public final void handleErrorMessage(JSONObject json, String message) {
        SharedHelpers.logWithTag("submitNonSelrivoSociety: onError ", message, "FlatEngine");
        throw null;
    }

    @Override
    public final void handleSuccess(long value, JSONObject json) {
        Log.debug("FlatEngine", "getSocietyCount: onSuccess ");
        try {
            // The count key is optional; when it is missing, the read is skipped.
            if (json.has("society_count")) {
                json.getString("society_count");
            }
            throw null;
        } catch (JSONException e) {
            Log.error("FlatEngine", "Error in getting society count");
        }
    }

    @Override
    public final void handleInfo(JSONObject json, String message) {
        Log.debug("FlatEngine", "getSocietyCount: onEmptyData ");
        throw null;
    }
}
