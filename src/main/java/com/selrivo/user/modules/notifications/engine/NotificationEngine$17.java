package com.selrivo.user.modules.notifications.engine;

import com.lyokone.location.c_2;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

/**
 * Callback for marking a notification read. Every outcome is only logged: no event is posted and
 * nothing here retries.
 */
class NotificationEngine$17 extends BaseJsonHttpCallBack {
    public NotificationEngine$17() {
    }

    @Override
    public final void handleInfo(JSONObject jsonObject, String str) {
        Log.debug("NotificationEngine", "setNotificationRead: onEmptyData ");
    }

    @Override
    public final void handleErrorMessage(JSONObject jsonObject, String str) {
        c_2.w("setNotificationRead: onError ", str, "NotificationEngine");
    }

    @Override
    public final void handleSuccess(long j, JSONObject jsonObject) {
        Log.debug("NotificationEngine", "setNotificationRead: onSuccess");
    }
}
