/*
 * Builds a DailyLocalHelp from the local-helps reply and posts it on the engine's bus. On success,
 * Gson maps the whole body into ProviderTypeListResponse; the provider list is taken as is, the
 * paid list is converted to the same item type, and the services CTA and job-posting flag are
 * added. Info replies post an empty-success event with two empty lists, and errors post a failure
 * with the server message.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.Gson;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction;
import com.selrivo.user.modules.helpservices.entity.DailyLocalHelp;
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;
import com.selrivo.user.modules.helpservices.entity.PaidProviderTypeModel;
import com.selrivo.user.modules.helpservices.entity.ProviderTypeListResponse;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class GetFlatHelpsCallback extends BaseJsonHttpCallBack {
    public final HelpServicesEngine engine;

    public GetFlatHelpsCallback(HelpServicesEngine helpServicesEngine) {
        this.engine = helpServicesEngine;
    }

    @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
    public final void handleInfo(JSONObject jsonObject, String message) {
        Log.debug("HelpServicesEngine", "getLocalHelps: onEmptyData ");
        // Empty data still yields a complete DailyLocalHelp, so subscribers need not handle null
        // lists; only the CTA and the job-posting flag are null.
        this.engine.eventBus.post(new GetDailyLocalHelpsListEngineEmptySuccessEvent(new DailyLocalHelp(new ArrayList<>(), new ArrayList<>(), null, null)));
    }

    @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
    public final void handleErrorMessage(JSONObject jsonObject, String message) {
        SharedHelpers.logWithTag("getLocalHelps: onError ", message, "HelpServicesEngine");
        this.engine.eventBus.post(new GetDailyLocalHelpsListEngineFailureEvent(message));
    }

    @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
    public final void handleSuccess(long time, JSONObject jsonObject) {
        Log.debug("HelpServicesEngine", "getLocalHelps: onSuccess ");
        // Both lists start empty, so a null body still posts a success with empty lists and a null
        // CTA and flag.
        List<LocalHelpsPojo> providerTypeList = new ArrayList<>();
        List<LocalHelpsPojo> paidTypeList = new ArrayList<>();
        Integer showJobPosting;
        LaunchPadAction launchPadAction;
        if (jsonObject != null) {
            Log.debug("RESPONSE ", "onSuccess: " + jsonObject);
            // No org.json accessor is called on this path, so unlike the other callbacks no
            // JSONException has to be caught here.
            ProviderTypeListResponse providerTypeListResponse = new Gson().fromJson(jsonObject.toString(), ProviderTypeListResponse.class);
            Log.debug("RESPONSE ", "onSuccess: " + providerTypeListResponse);
            providerTypeList = providerTypeListResponse.getProviderTypeList();
            // Paid entries arrive as PaidProviderTypeModel and are converted, so both lists hold
            // LocalHelpsPojo.
            paidTypeList = PaidProviderTypeModel.Companion.toLocalHelpsPojoList(providerTypeListResponse.getPaidTypeList());
            launchPadAction = providerTypeListResponse.getServicesCta();
            showJobPosting = providerTypeListResponse.getShowJobPosting();
        } else {
            showJobPosting = null;
            launchPadAction = null;
        }
        this.engine.eventBus.post(new GetDailyLocalHelpsListEngineSuccessEvent(new DailyLocalHelp(providerTypeList, paidTypeList, launchPadAction, showJobPosting)));
    }
}
