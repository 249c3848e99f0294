/*
 * Maps the reply to a passcode request onto the HelpServicesEngine's event bus. An error reply
 * posts the info-failure event with the given message. An info reply posts the plain failure event
 * with the response's message field or a fixed busy text. A success parses the whole JSON into
 * EditProfileAuthResponse with Gson and posts it.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.Gson;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

class AuthPasscodeCallback extends BaseJsonHttpCallBack {
    public final HelpServicesEngine engine;

    public AuthPasscodeCallback(HelpServicesEngine helpServicesEngine) {
        this.engine = helpServicesEngine;
    }

    @Override
    public void handleErrorMessage(JSONObject response, String message) {
        // The error path posts the info-failure class while the info path posts the plain failure
        // class; both share one interface.
        this.engine.eventBus.post(new AuthPasscodeEngineInfoFailureEvent(message));
    }

    @Override
    public void handleInfo(JSONObject response, String info) {
        String errorMessage;
        // A null response or one without a message key falls back to the busy text, so this path
        // never posts a null message.
        if (response == null || !response.has("message")) {
            errorMessage = "Porterly servers are busy, please wait for a moment and try again.";
        } else {
            try {
                errorMessage = response.getString("message");
            } catch (JSONException e) {
                Log.warnWithThrowable("HelpServicesEngine", e.getMessage(), e);
                errorMessage = "Porterly servers are busy, please wait for a moment and try again.";
            }
        }
        this.engine.eventBus.post(new AuthPasscodeEngineFailureEvent(errorMessage));
    }

    @Override
    public void handleSuccess(long serverTime, JSONObject response) {
        StringBuilder builder = new StringBuilder("onSuccess() called with: result = [");
        builder.append(response);
        builder.append("], currentServerTime = [");
        builder.append(serverTime);
        // appends the closing bracket and logs under the given tag
        SharedHelpers.appendAndLog(builder, "]", "HelpServicesEngine");
        // A null success body posts nothing.
        if (response != null) {
            // Gson reads the serialized JSON text; fields the reply lacks keep their default
            // values.
            EditProfileAuthResponse editProfileAuthResponse = new Gson().fromJson(response.toString(), EditProfileAuthResponse.class);
            this.engine.eventBus.post(new AuthPasscodeEngineSuccessEvent(editProfileAuthResponse));
        }
    }
}
