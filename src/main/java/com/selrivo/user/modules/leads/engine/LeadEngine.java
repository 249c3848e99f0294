/*
 * Sends a lead capture request for a user, society name and city to the server and reports the
 * outcome as events on an event bus. captureLead builds a JSON body and calls the lead REST
 * service. Its callback then posts a failure event carrying a message, or a success event with no
 * data. The eventBus field must be set before a call completes, since every callback branch posts
 * through it; LeadManager.onStart sets it.
 */
package com.selrivo.user.modules.leads.engine;

import com.google.gson.JsonObject;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.leads.events.engine.ICaptureLeadFailureEngineEvent;
import com.selrivo.user.modules.leads.events.engine.ICaptureLeadSuccessEngineEvent;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class LeadEngine implements ILeadEngine {
    /**
     * Assigned from outside by LeadManager.onStart; it stays null until then.
     */
    public EventbusImpl eventBus;

    public final void captureLead(String userId, String societyName, String city) {
        Log.debug("LeadEngine", "captureLeadCall");
        ILeadRestInterface service =
                ServiceGenerator.createServiceWithAccessKey(ILeadRestInterface.class, "https://ack.acme.example/");
        // The body holds userid and society_name from buildParams, then city and a fixed
        // device_type of android are added to the same object.
        JsonObject data = SharedHelpers.buildParams("userid", userId,
                "society_name", societyName);
        data.addProperty("city", city);
        data.addProperty("device_type", "android");
        // The API version from ServerAddresses fills the {beta} path segment, and execute routes
        // the reply to one of the three handlers below.
        service.captureLead(ServerAddresses.qrApiVersion, data).execute(new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject response, String message) {
                Log.debug("LeadEngine", "captureLeadCall: onEmptyData ");
                String errorMessage;
                // The fixed busy message is used when the response is null, has no message key, or
                // its message cannot be read as a string.
                if (response != null && response.has("message")) {
                    try {
                        errorMessage = response.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable("LeadEngine", e.getMessage(), e);
                        errorMessage = "Acme servers are busy, please wait for a moment and try again.";
                    }
                } else {
                    errorMessage = "Acme servers are busy, please wait for a moment and try again.";
                }
                // errorMessage is assigned on more than one path, so it is not effectively final;
                // this copy lets the anonymous event capture it.
                final String finalMessage = errorMessage;
                eventBus.postDirect(new ICaptureLeadFailureEngineEvent() {
                    @Override
                    public String getMessage() {
                        return finalMessage;
                    }
                });
            }

            @Override
            public final void handleErrorMessage(JSONObject response, String errorDescription) {
                SharedHelpers.logWithTag("captureLeadCall: onError ", errorDescription, "LeadEngine");
                // Unlike handleInfo, no fallback text is applied here: the description is passed
                // through unchanged.
                eventBus.postDirect(new ICaptureLeadFailureEngineEvent() {
                    @Override
                    public String getMessage() {
                        return errorDescription;
                    }
                });
            }

            @Override
            public final void handleSuccess(long time, JSONObject response) {
                Log.debug("LeadEngine", "captureLeadCall: onSuccess");
                // The success event carries no data, and the response is not read.
                eventBus.postDirect(new ICaptureLeadSuccessEngineEvent(

                ) {
                });
            }
        });

    }
}
