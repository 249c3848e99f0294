/*
 * Maps each reply to a notification-list request onto one event on the engine's event bus. Success
 * replies, empty-data replies and unmatched error messages all post a success-type event. Its
 * localservices list is never null and is empty unless the server sent items. Three exact error
 * strings instead post distinct failure events for the retry-later, no-network and server-busy
 * cases.
 */
package com.selrivo.user.modules.notifications.engine;

import com.google.gson.Gson;
import com.selrivo.user.modules.notifications.entity.NotificationListPojo;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

import org.json.JSONObject;

class NotificationListCallback extends BaseJsonHttpCallBack {
    public final NotificationEngine engine;

    public NotificationListCallback(NotificationEngine notificationEngine) {
        this.engine = notificationEngine;
    }

    @Override
    public final void handleInfo(JSONObject jsonObject, String str) {
        Log.debug("NotificationEngine", "getNotificationList: onEmptyData ");
        NotificationListPojo notificationListPojo = new NotificationListPojo();
        notificationListPojo.setLocalservices(new ArrayList());
        this.engine.eventBus.post(new NotificationListEmptyDataEvent(notificationListPojo));
    }

    @Override
    public final void handleErrorMessage(JSONObject jsonObject, String str) {
        Log.debug("NotificationEngine", "getNotificationList: onError " + str);
        // Matching uses equals, so it is exact and case-sensitive. Any change to the wording of
        // these messages sends the error to the empty-list branch, and a null str lands there too.
        if ("Please check your network connection or try after sometime.".equals(str)) {
            this.engine.eventBus.post(new NotificationListTryLaterFailureEvent(str));
        } else if ("Please check your network connection.".equals(str)) {
            this.engine.eventBus.post(new NotificationListNoNetworkFailureEvent(str));
        } else if ("Acme servers are busy, please wait for a moment and try again.".equals(str)) {
            this.engine.eventBus.post(new NotificationListServerBusyFailureEvent(str));
        } else {
            // Unmatched errors are reported as an empty list, not a failure, so subscribers
            // receive a success-type event with no items.
            NotificationListPojo notificationListPojo = new NotificationListPojo();
            notificationListPojo.setLocalservices(new ArrayList());
            this.engine.eventBus.post(new NotificationListEmptyOnErrorEvent(notificationListPojo));
        }
    }

    @Override
    public final void handleSuccess(long j, JSONObject jsonObject) {
        Log.debug("NotificationEngine", "getNotificationList: onSuccess ");
        // A null reply, or a null result from Gson's d, is replaced just below by an object with
        // an empty list.
        NotificationListPojo notificationListPojo = jsonObject != null ? (NotificationListPojo) new Gson().d(NotificationListPojo.class, jsonObject.toString()) : null;
        if (notificationListPojo == null) {
            notificationListPojo = new NotificationListPojo();
            notificationListPojo.setLocalservices(new ArrayList());
        }
        // Also covers a result whose localservices is null, so subscribers can iterate without a
        // null check.
        if (notificationListPojo.getLocalservices() == null) {
            notificationListPojo.setLocalservices(new ArrayList());
        }
        this.engine.eventBus.post(new NotificationListSuccessEvent(notificationListPojo));
    }
}
