/*
 * Handles the JSON reply to a set-address request. On success it logs the response together with
 * the server time under the HelpServicesEngine tag, then parses the JSON text into SetAddressData
 * with Gson. On an info reply it reads the message field when present and logs a parse failure as
 * a warning.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.Gson;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.helpservices.ui.SetAddressData;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

class DailyHelpSetAddressCallback extends BaseJsonHttpCallBack {

    @Override
    public void handleErrorMessage(JSONObject response, String message) {
        throw null;
    }

    @Override
    public void handleInfo(JSONObject response, String info) {
        // The message is read only when the response exists and has that key, so a null response
        // skips the lookup entirely.
        if (response != null && response.has("message")) {
            try {
                response.getString("message");
            } catch (JSONException e) {
                Log.warnWithThrowable("HelpServicesEngine", e.getMessage(), e);
            }
        }
        throw null;
    }

    @Override
    public void handleSuccess(long serverTime, JSONObject response) {
        StringBuilder builder = new StringBuilder("onSuccess() called with: result = [");
        builder.append(response);
        builder.append("], currentServerTime = [");
        builder.append(serverTime);
        // appends the closing bracket and logs under the given tag
        SharedHelpers.appendAndLog(builder, "]", "HelpServicesEngine");
        if (response == null) {
            throw null;
        }
        // Gson reads the serialized response text; fields missing from the reply keep their
        // defaults in SetAddressData.
        if (new Gson().fromJson(response.toString(), SetAddressData.class) != null) {
            throw null;
        }
        throw null;
    }
}
