/*
 * Turns the response of a send-invite request into one event posted directly on the engine's
 * eventBus. An error gives an error event carrying the server text, and info gives an empty-data
 * event with a new empty list. Success gives a success event with the invitations parsed from
 * invite_info.
 */
package com.selrivo.user.modules.visitors.engine;

import com.google.gson.Gson;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SendInviteCallback extends BaseJsonHttpCallBack {
    public final VisitorEngine engine;

    public SendInviteCallback(VisitorEngine visitorEngine) {
        super();
        this.engine = visitorEngine;
    }

    @Override
    public final void handleErrorMessage(JSONObject jSONObject, String str) {
        SharedHelpers.logWithTag("sendInvite: onError ", str, "VisitorEngine");
        this.engine.eventBus.postDirect(new SendInviteErrorEvent(str));
    }

    @Override
    public final void handleInfo(JSONObject jSONObject, String str) {
        Log.debug("VisitorEngine", "sendInvite: onEmptyData ");
        ArrayList arrayList = new ArrayList();
        this.engine.eventBus.postDirect(new SendInviteEmptyDataEvent(arrayList));
    }

    @Override
    public final void handleSuccess(long j, JSONObject jSONObject) {
        Log.debug("VisitorEngine", "sendInvite: onSuccess ");
        ArrayList arrayList = new ArrayList();
        // With a null body, or when invite_info is missing or is not an array, the empty list is
        // kept. The JSONException is logged, and a success event is still posted.
        if (jSONObject != null) {
            try {
                JSONArray jSONArray = jSONObject.getJSONArray("invite_info");
                // Gson needs the full generic Type from InvitationListType to build typed list
                // elements, because a raw ArrayList class carries no element type.
                Type type = new InvitationListType().getType();
                arrayList = new Gson().fromJson(jSONArray.toString(), type);
            } catch (JSONException e) {
                Log.errorWithThrowable("VisitorEngine", e.getMessage(), e);
            }
        }
        Log.debug("VisitorEngine", "inviteinfoList: " + arrayList.toString());
        this.engine.eventBus.postDirect(new SendInviteSuccessEvent(arrayList));
    }
}
