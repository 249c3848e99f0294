/*
 * Turns the reply to a notification-settings request into exactly one event on the engine's event
 * bus. A success posts the settings object, or null. An empty reply posts an empty-data event and
 * an error posts an error event, both failure types carrying a message. Each branch posts once, so
 * subscribers always hear back.
 */
package com.selrivo.user.modules.notifications.engine;

import com.google.gson.Gson;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.notifications.entity.AppNotificationSettings;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

class AppNotificationSettingCallback extends BaseJsonHttpCallBack {
    public final NotificationEngine engine;

    public AppNotificationSettingCallback(NotificationEngine notificationEngine) {
        this.engine = notificationEngine;
    }

    @Override
    public final void handleInfo(JSONObject jsonObject, String str) {
        Log.debug("NotificationEngine", "getNotificationSettings: onEmptyData ");
        // The incoming str is discarded and replaced by a fixed server-busy text. That text is
        // used whenever the reply gives no message.
        str = "Acme servers are busy, please wait for a moment and try again.";
        // For example, {"message":"No settings"} yields "No settings". A null reply, a reply
        // without the key, or a getString failure leaves the default in place.
        if (jsonObject != null && jsonObject.has("message")) {
            try {
                str = jsonObject.getString("message");
            } catch (JSONException e) {
                Log.warnWithThrowable("NotificationEngine", e.getMessage(), e);
            }
        }
        this.engine.eventBus.post(new AppNotificationSettingEmptyDataEvent(str));
    }

    @Override
    public final void handleErrorMessage(JSONObject jsonObject, String str) {
        SharedHelpers.logWithTag("getNotificationSettings: onError ", str, "NotificationEngine");
        this.engine.eventBus.post(new AppNotificationSettingErrorEvent(str));
    }

    @Override
    public final void handleSuccess(long j, JSONObject jsonObject) {
        Log.debug("NotificationEngine", "getNotificationSettings: onSuccess ");
        // Stays null when the reply is null, so the success event can carry a null settings
        // object.
        AppNotificationSettings appNotificationSettings = null;
        if (jsonObject != null) {
            appNotificationSettings = (AppNotificationSettings) new Gson().d(AppNotificationSettings.class, jsonObject.toString());
        }
        this.engine.eventBus.post(new AppNotificationSettingSuccessEvent(appNotificationSettings));
    }
}
