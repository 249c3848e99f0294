/*
 * Reads the total notification count from a successful reply and posts it on the engine's event
 * bus. Empty-data and error replies are only logged, so subscribers hear nothing in those cases.
 */
package com.selrivo.user.modules.notifications.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationCountCallback extends BaseJsonHttpCallBack {
    public final NotificationEngine engine;

    public NotificationCountCallback(NotificationEngine notificationEngine) {
        this.engine = notificationEngine;
    }

    @Override
    public final void handleInfo(JSONObject jsonObject, String str) {
        Log.debug("NotificationEngine", "getNotificationCount: onEmptyData ");
    }

    @Override
    public final void handleErrorMessage(JSONObject jsonObject, String str) {
        SharedHelpers.logWithTag("getNotificationCount: onError ", str, "NotificationEngine");
    }

    @Override
    public final void handleSuccess(long j, JSONObject jsonObject) {
        Log.debug("NotificationEngine", "getNotificationCount: onSuccess ");
        long count;
        try {
            // A missing or JSON-null totalNotifications field ends the call with no event. A zero
            // count is therefore posted only when the server actually sends 0.
            if (!jsonObject.has("totalNotifications") || jsonObject.isNull("totalNotifications")) {
                return;
            }
            // A value that getLong cannot turn into a long raises JSONException. That exception is
            // logged below and no event is posted.
            count = jsonObject.getLong("totalNotifications");
        } catch (JSONException e) {
            Log.warnWithThrowable("NotificationEngine", e.getMessage(), e);
            return;
        }
        // The primitive count is autoboxed into the event's Long, so events from this path never
        // hold null.
        this.engine.eventBus.post(new NotificationCountEvent(count));
    }
}
