/*
 * Reports the result of an app notification-settings update by handing one event to
 * engine.eventBus.e. The constructor captures the setting's type, group index, key and value. Both
 * non-success handlers echo all four back in an IUpdateNotificationSettingFailure, while the
 * success handler returns only the type with the text "Success". Each handler logs one line under
 * the NotificationEngine tag before raising its event.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.notifications.events.engine.IUpdateNotificationSettingFailure;
import com.selrivo.user.modules.notifications.events.engine.IUpdateNotificationSettingSuccess;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateAppNotificationSettingsCallback
extends BaseJsonHttpCallBack {
    /**
     * Every handler reaches eventBus through this engine, so it must be non-null before any
     * response arrives.
     */
    public final NotificationEngine engine;
    public final SelriVoConstant.NotificationSettingsType type;
    public final int groupIndex;
    public final boolean settingsValue;
    public final String settingsKey;

    public UpdateAppNotificationSettingsCallback(NotificationEngine notificationEngine, SelriVoConstant.NotificationSettingsType notificationSettingsType, int groupIndex, boolean settingsValue, String settingsKey) {
        this.engine = notificationEngine;
        this.type = notificationSettingsType;
        this.groupIndex = groupIndex;
        this.settingsValue = settingsValue;
        this.settingsKey = settingsKey;
    }

    @Override
    public final void handleErrorMessage(JSONObject response, String message) {
        SharedHelpers.logWithTag("updateAppNotificationSettings: onError ", message, "NotificationEngine");
        // The server's error text becomes the event message unchanged, with no fallback, so a null
        // message reaches listeners as null.
        this.engine.eventBus.e(new IUpdateNotificationSettingFailure(){

            @Override
            public final String getMessage() {
                return message;
            }

            @NonNull
            @Override
            public final String getSettingsKey() {
                return settingsKey;
            }

            @Override
            public final boolean getSettingsValue() {
                return settingsValue;
            }

            @NonNull
            @Override
            public final SelriVoConstant.NotificationSettingsType getType() {
                return type;
            }

            @Override
            public final int getGroupIndex() {
                return groupIndex;
            }
        });
    }

    @Override
    public final void handleInfo(JSONObject response, String errorMsg) {
        Log.debug("NotificationEngine", "updateAppNotificationSettings: onEmptyData ");
        String message;
        // Falls back to the fixed busy message when there is no body or it has no "message" key;
        // for example, {"status":1} yields the busy text and {"message":"Limit reached"} yields
        // "Limit reached".
        if (response != null && response.has("message")) {
            try {
                message = response.getString("message");
            }
            catch (JSONException jsonException) {
                // If getString throws, the exception is logged with its stack trace and the busy
                // text is used, so the handler still raises its failure event.
                Log.warnWithThrowable("NotificationEngine", jsonException.getMessage(), jsonException);
                message = "Acme servers are busy, please wait for a moment and try again.";
            }
        } else {
            message = "Acme servers are busy, please wait for a moment and try again.";
        }
        // An effectively final copy is needed because the anonymous class below can only capture
        // effectively final locals, and message is assigned on several branches.
        final String finalMessage = message;
        this.engine.eventBus.e(new IUpdateNotificationSettingFailure(){

            @Override
            public final String getMessage() {
                return finalMessage;
            }

            @NonNull
            @Override
            public final String getSettingsKey() {
                return settingsKey;
            }

            @Override
            public final boolean getSettingsValue() {
                return settingsValue;
            }

            @NonNull
            @Override
            public final SelriVoConstant.NotificationSettingsType getType() {
                return type;
            }

            @Override
            public final int getGroupIndex() {
                return groupIndex;
            }
        });
    }

    @Override
    public final void handleSuccess(long l, JSONObject response) {
        Log.debug("NotificationEngine", "updateAppNotificationSettings: onSuccess ");
        // The success event carries only the type and the fixed "Success" text; key, group index
        // and value are not passed on, and the response body is never read.
        this.engine.eventBus.e(new IUpdateNotificationSettingSuccess(){

            @NonNull
            @Override
            public final String getMessage() {
                return "Success";
            }

            @NonNull
            @Override
            public final SelriVoConstant.NotificationSettingsType getType() {
                return type;
            }
        });
    }

}
