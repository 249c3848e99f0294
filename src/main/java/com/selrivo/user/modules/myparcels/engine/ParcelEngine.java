/*
 * Runs two parcel server requests, fetching one parcel's details and marking a parcel collected,
 * and reports each outcome by posting an event instead of returning a value. onStart must run
 * first, because it stores the shared event bus and filter factory that both requests use. Each
 * request builds a REST service, creates a callback with an auth-status filter and executes it.
 * The callback then posts one of three events: a success event, an info ("empty") failure event or
 * an error failure event. Each event carries either a parsed ParcelDetail or a message string.
 */
package com.selrivo.user.modules.myparcels.engine;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.myparcels.entity.ParcelDetail;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ParcelEngine implements IParcelEngine {

    /**
     * Both fields stay null until onStart runs. A request made before that throws
     * NullPointerException when it asks the factory for the auth-status filter.
     */
    public FilterFactory filterFactory;
    public EventbusImpl eventBus;

    @Override
    public void onStart() {
        eventBus = EventbusImpl.instance;
        filterFactory = FilterFactory.instance;
    }


    @Override
    public final void fetchParcelDetail(String userId, String flatId, String parcelId){
        Log.debug("ParcelEngine","getParcelDetail");
        // A new REST service is created on every call, pointed at ServerAddresses.appBaseUrl. The
        // IDs are sent as query parameters along with the market API version.
        ParcelRestInterface parcelRestInterface = ServiceGenerator.createServiceWithAccessKey(ParcelRestInterface.class, ServerAddresses.appBaseUrl);
        HttpCall<JSONObject> request = parcelRestInterface.fetchParcelDetail(ServerAddresses.marketApiVersion,userId,flatId,parcelId);
        BaseJsonHttpCallBack callback = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String infoMessage) {
                Log.debug("ParcelEngine","getParcelDetail: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (data != null && data.has("message")) {
                    try {
                        message = data.getString("message");
                    }
                    catch (JSONException e) {
                        Log.warnWithThrowable("ParcelEngine", e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new ParcelDetailEmptyFailureEvent(message));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String errorMessage) {
                SharedHelpers.logWithTag("getParcelDetail: onError ",errorMessage, "ParcelEngine");
                eventBus.postDirect(new ParcelDetailFailureEvent(errorMessage));
            }

            @Override
            public final void handleSuccess(long responseTime, JSONObject data) {
                Log.debug("ParcelEngine","getParcelDetail: onSuccess ");
                ParcelDetail parcelDetail = new Gson().fromJson(data.toString(), ParcelDetail.class);
                eventBus.postDirect(new ParcelDetailSuccessEvent(parcelDetail));
            }
        };
        // The filter has to be attached before execute, because execute is where the callback is
        // handed over.
        callback.addFilter(filterFactory.getAuthStatusFilter());
        request.execute(callback);
    }
    @Override
    public final void markParcelCollected(String userId, String flatId, String parcelId){
        Log.debug("ParcelEngine","markParcelCollected");
        ParcelRestInterface parcelRestInterface = ServiceGenerator.createServiceWithAccessKey(ParcelRestInterface.class, ServerAddresses.appBaseUrl);
        // The IDs travel in a JSON body under the lowercase keys userid, flatid and parcelid,
        // whereas the detail fetch sends the same values as query parameters.
        JsonObject body = new JsonObject();
        body.addProperty("userid",userId);
        body.addProperty("flatid",flatId);
        body.addProperty("parcelid",parcelId);
        HttpCall<JSONObject> request = parcelRestInterface.markParcelCollected(ServerAddresses.marketApiVersion,body);
        BaseJsonHttpCallBack callback = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String infoMessage) {
                Log.debug("ParcelEngine","markParcelCollected: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (data != null && data.has("message")) {
                    try {
                        message = data.getString("message");
                    }
                    catch (JSONException e) {
                        Log.warnWithThrowable("ParcelEngine", e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new ParcelCollectedEmptyFailureEvent(message));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String errorMessage) {
                SharedHelpers.logWithTag("markParcelCollected: onError ", errorMessage, "ParcelEngine");
                eventBus.postDirect(new ParcelCollectedFailureEvent(errorMessage));
            }

            @Override
            public final void handleSuccess(long responseTime, JSONObject data) {
                Log.debug("ParcelEngine","markParcelCollected: onSuccess ");
                String message = "success";
                if (data != null && data.has("message")) {
                    try {
                        message = data.getString("message");
                    }
                    catch (JSONException e) {
                        Log.errorWithThrowable("ParcelEngine", e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new ParcelCollectedSuccessEvent(message));
            }
        };
        callback.addFilter(filterFactory.getAuthStatusFilter());
        request.execute(callback);

    }
}
