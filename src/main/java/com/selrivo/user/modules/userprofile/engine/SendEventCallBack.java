/*
 * Callback for a send-event HTTP call. All three outcomes are only logged under the
 * UserProfileEngine tag. It holds no engine reference and posts nothing to an event bus, so no
 * listener is told the result.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

class SendEventCallBack extends BaseJsonHttpCallBack {
    @Override
    public final void handleInfo(JSONObject response, String message) {
        Log.debug("UserProfileEngine", "sendEvent: onEmptyData ");
    }

    @Override
    public final void handleErrorMessage(JSONObject response, String message) {
        SharedHelpers.logWithTag("sendEvent: onError ", message, "UserProfileEngine");
    }

    @Override
    public final void handleSuccess(long timeInMillis, JSONObject response) {
        Log.debug("UserProfileEngine", "sendEvent: onSuccess ");
    }

    public SendEventCallBack() {
    }
}
