/*
 * Maps the outcome of a seek-invite request onto visitor events posted to the engine's bus with
 * postDirect. The error and info replies both end as IVistorSeekInviteEngineFailed events and
 * differ only in where their text comes from. Success posts a fixed success event.
 */
package com.selrivo.user.modules.visitors.engine;

import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

class SeekInviteCallback extends BaseJsonHttpCallBack {
    public final VisitorEngine engine;

    public SeekInviteCallback(VisitorEngine visitorEngine) {
        super();
        this.engine = visitorEngine;
    }

    @Override
    public final void handleErrorMessage(JSONObject jSONObject, String str) {
        this.engine.eventBus.postDirect(new SeekInviteErrorEvent(str));
    }

    @Override
    public final void handleInfo(JSONObject jSONObject, String str) {
        // Default text for a reply without a message. The str argument is not used on this path.
        String str2 = "Portico servers are busy, please wait for a moment and try again.";
        if (jSONObject != null && jSONObject.has("message")) {
            try {
                str2 = jSONObject.getString("message");
            } catch (JSONException e) {
                Log.warnWithThrowable("VisitorEngine", e.getMessage(), e);
            }
        }
        this.engine.eventBus.postDirect(new SeekInviteInfoFailureEvent(str2));
    }

    @Override
    public final void handleSuccess(long j, JSONObject jSONObject) {
        this.engine.eventBus.postDirect(new SeekInviteSuccessEvent());
    }
}
