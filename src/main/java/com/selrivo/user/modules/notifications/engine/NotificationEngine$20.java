package com.selrivo.user.modules.notifications.engine;

import com.lyokone.location.c_2;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

/**
 * Callback for sending a notification status. All outcomes only log, so a failed send reaches no
 * listener.
 */
class NotificationEngine$20 extends BaseJsonHttpCallBack {
    public NotificationEngine$20() {
    }

    @Override
    public final void handleInfo(JSONObject jsonObject, String str) {
        Log.debug("NotificationEngine", "sendNotificationStatus: onEmptyData ");
    }

    @Override
    public final void handleErrorMessage(JSONObject jsonObject, String str) {
        c_2.w("sendNotificationStatus: onError ", str, "NotificationEngine");
    }

    @Override
    public final void handleSuccess(long j, JSONObject jsonObject) {
        Log.debug("NotificationEngine", "sendNotificationStatus: onSuccess");
    }
}
