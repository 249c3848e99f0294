/*
 * Handles the outcomes of an invite-status submission through the shared JSON HTTP callback base.
 * The info handler first looks for a "message" key and logs any JSONException at warn level under
 * the VisitorEngine tag.
 */
package com.selrivo.user.modules.visitors.engine;

import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitInviteStatusCallback extends BaseJsonHttpCallBack {
    @Override
    public final void handleInfo(JSONObject jSONObject, String str) {
        // Checking has() first keeps getString from throwing on an absent key, and a null object
        // skips the lookup entirely.
        if (jSONObject != null && jSONObject.has("message")) {
            try {
                jSONObject.getString("message");
            } catch (JSONException e) {
                Log.warnWithThrowable("VisitorEngine", e.getMessage(), e);
            }
        }
        throw null;
    }

    @Override
    public final void handleErrorMessage(JSONObject jSONObject, String str) {
        throw null;
    }

    @Override
    public final void handleSuccess(long j, JSONObject jSONObject) {
        throw null;
    }
}
