/*
 * HTTP callback for the data-privacy feed that turns each reply into an event on
 * UserProfileEngine's event bus. A success posts the activity list parsed with Gson and
 * DataPrivacyLogListType, an error posts the message, and an info reply posts an empty-data event.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.google.gson.Gson;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.modules.userprofile.entity.DataPrivacyLog;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class DataPrivacyFeedCallBack extends BaseJsonHttpCallBack {
    public final UserProfileEngine engine;

    public DataPrivacyFeedCallBack(UserProfileEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void handleSuccess(final long httpStatusCode, final JSONObject responseObject) {
        Log.d("UserProfileEngine", "getDataPrivacyFeed: onSuccess ");
        // The list starts empty, so a null body or a JSON error still posts a success event, just
        // with no entries.
        List list = new ArrayList<DataPrivacyLog>();
        if (responseObject != null) {
            try {
                // If the activities key is missing or is not an array, a JSONException is thrown
                // and the empty list is kept.
                list = new Gson().fromJson(responseObject.getJSONArray("activities").toString(), new DataPrivacyLogListType().getType());
            }
            catch (JSONException error_json) {
                Log.e("UserProfileEngine", error_json.getMessage(), error_json);
            }
        }
        // This is posted on every handleSuccess call, whatever the parse outcome.
        this.engine.eventBus.post(new DataPrivacyLogSuccessEvent(list));
    }

    @Override
    public final void handleErrorMessage(final JSONObject errorResponse, final String message) {
        SharedHelpers.logWithTag("getDataPrivacyFeed: onError ", message, "UserProfileEngine");
        this.engine.eventBus.post(new DataPrivacyLogErrorEvent(message));
    }

    @Override
    public final void handleInfo(final JSONObject jsonObject, final String message) {
        // An info reply is treated as an empty feed rather than an error.
        Log.d("UserProfileEngine", "getDataPrivacyFeed: onEmptyData ");
        this.engine.eventBus.post(new DataPrivacyLogEmptyDataEvent());
    }
}
