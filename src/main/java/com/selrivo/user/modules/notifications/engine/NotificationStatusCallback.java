/*
 * HTTP callback for sendNotificationStatus that only logs. Each of its three handlers writes one
 * line under the NotificationEngine tag, and none raises an event or touches shared state.
 */
package com.selrivo.user.modules.notifications.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

class NotificationStatusCallback extends BaseJsonHttpCallBack {
    public NotificationStatusCallback() {
    }

    @Override
    public final void handleInfo(JSONObject jsonObject, String str) {
        Log.debug("NotificationEngine", "sendNotificationStatus: onEmptyData ");
    }

    @Override
    public final void handleErrorMessage(JSONObject jsonObject, String str) {
        // Only the error string is passed to the log; the JSON body is ignored here, as in the
        // other two handlers.
        SharedHelpers.logWithTag("sendNotificationStatus: onError ", str, "NotificationEngine");
    }

    @Override
    public final void handleSuccess(long j, JSONObject jsonObject) {
        Log.debug("NotificationEngine", "sendNotificationStatus: onSuccess");
    }
}
