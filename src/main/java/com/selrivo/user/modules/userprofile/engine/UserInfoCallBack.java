/*
 * Turns the outcome of the user-info request into either a profile build or an error event on the
 * engine's bus. The info and success paths both hand the JSON to
 * UserProfileEngine.buildUserProfile, passing false and true respectively. The error path chooses
 * one of three error events based on the shape of the response. The callback keeps no state beyond
 * the engine it was given.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

class UserInfoCallBack extends BaseJsonHttpCallBack {
    public final UserProfileEngine engine;

    @Override
    public final void handleInfo(JSONObject response, String message) {
        Log.debug("UserProfileEngine", "getUserInfo: onEmptyData ");
        UserProfileEngine.buildUserProfile(this.engine, response, false);
    }

    @Override
    public final void handleErrorMessage(JSONObject response, String message) {
        SharedHelpers.logWithTag("getUserInfo: onError ", message, "UserProfileEngine");
        if (response != null) {
            // Responses carrying a message are reported as user errors
            if (response.has("message")) {
                this.engine.eventBus.post(new UserInfoUserErrorEvent());
            } else {
                // A response without a message key forwards the callback's own text instead.
                this.engine.eventBus.post(new UserInfoErrorEvent(message));
            }
        } else {
            // A null response gets its own event, which still carries the callback's text.
            this.engine.eventBus.post(new UserInfoNullResponseErrorEvent(message));
        }
    }

    @Override
    public final void handleSuccess(long timeInMillis, JSONObject response) {
        Log.debug("UserProfileEngine", "getUserInfo: onSuccess ");
        UserProfileEngine.buildUserProfile(this.engine, response, true);
    }

    public UserInfoCallBack(UserProfileEngine userProfileEngine) {
        super();
        this.engine = userProfileEngine;
    }
}
