package com.selrivo.user.modules.flats.engine;

import com.lyokone.location.c_2;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON callback for the society count request, logging under the FlatEngine tag.
 */
class FlatEngine$22 extends BaseJsonHttpCallBack {
    FlatEngine$22() {
    }

    @Override
    public final void handleErrorMessage(JSONObject json, String message) {
        c_2.w("submitNonSelrivoSociety: onError ", message, "FlatEngine");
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
