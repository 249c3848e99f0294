/*
 * Turns the server's reply to a daily-help visit-details request into exactly one event on the
 * engine's event bus. Error replies forward the server message, and info replies use the
 * response's "message" field or a fixed busy text. Success parses the "visitDetail" array with
 * Gson and posts the list together with this callback, whose requestTag and requestTime the
 * success event reads back as help id and day.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.Gson;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class DailyHelpVisitDetailsCallback extends BaseJsonHttpCallBack {
    public final HelpServicesEngine engine;
    public final String requestTag;
    public final long requestTime;

    public DailyHelpVisitDetailsCallback(HelpServicesEngine engine, long requestTime, String requestTag) {
        this.engine = engine;
        this.requestTime = requestTime;
        this.requestTag = requestTag;
    }

    @Override
    public void handleErrorMessage(JSONObject response, String message) {
        this.engine.eventBus.post(new DailyHelpVisitDetailsEngineFailureEvent(message));
    }

    @Override
    public void handleInfo(JSONObject response, String info) {
        String errorMessage;
        // Falls back to the fixed busy text when there is no response or no "message" key, for
        // example when the response is null.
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
        this.engine.eventBus.post(new DailyHelpVisitDetailsEngineInfoFailureEvent(errorMessage));
    }

    @Override
    public void handleSuccess(long serverTime, JSONObject response) {
        // A null success body posts nothing at all, while a missing "visitDetail" array throws
        // JSONException and becomes a busy failure event.
        if (response != null) {
            try {
                Type type = new VisitDetailListType().getType();
                List list = new Gson().fromJson(response.getJSONArray("visitDetail").toString(), type);
                this.engine.eventBus.post(new DailyHelpVisitDetailsEngineSuccessEvent(this, list));
            } catch (JSONException e) {
                Log.errorWithThrowable("HelpServicesEngine", e.getMessage(), e);
                this.engine.eventBus.post(new DailyHelpVisitDetailsEngineBusyFailureEvent());
            }
        }
    }
}
