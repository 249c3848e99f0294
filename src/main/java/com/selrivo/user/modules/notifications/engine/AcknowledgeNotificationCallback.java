/*
 * Handles the reply to a notification acknowledgement request by logging it and nothing more.
 * Empty-data and success replies write fixed debug lines under the NotificationEngine tag. No
 * event is posted, so nothing else learns the outcome.
 */
package com.selrivo.user.modules.notifications.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

class AcknowledgeNotificationCallback
extends BaseJsonHttpCallBack {
    public AcknowledgeNotificationCallback() {
    }

    @Override
    public final void handleErrorMessage(JSONObject response, String message) {
        // Only the error branch keeps the server's text, handing it to logWithTag with a label and
        // the engine tag.
        SharedHelpers.logWithTag("acknowlegeNotification: onError ", message, "NotificationEngine");
    }

    @Override
    public final void handleInfo(JSONObject response, String message) {
        Log.debug("NotificationEngine", "acknowlegeNotification: onEmptyData ");
    }

    @Override
    public final void handleSuccess(long l, JSONObject response) {
        Log.debug("NotificationEngine", "acknowlegeNotification: onSuccess");
    }
}
