/*
 * Handles the reply to an allow-once notification request by logging it only. The outcome is never
 * posted to the event bus, so callers cannot react to a failure.
 */
package com.selrivo.user.modules.notifications.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

class AllowOnceCallback extends BaseJsonHttpCallBack {
    public AllowOnceCallback() {
    }

    @Override
    public final void handleInfo(JSONObject jsonObject, String str) {
        Log.debug("NotificationEngine", "notifyAllowOnce: onEmptyData ");
    }

    @Override
    public final void handleErrorMessage(JSONObject jsonObject, String str) {
        // The error text is the one value kept, passed to logWithTag with a label and the
        // NotificationEngine tag.
        SharedHelpers.logWithTag("notifyAllowOnce: onError ", str, "NotificationEngine");
    }

    @Override
    public final void handleSuccess(long j, JSONObject jsonObject) {
        Log.debug("NotificationEngine", "notifyAllowOnce: onSuccess");
    }
}
