/*
 * Handles the JSON response to the user-info request and logs each callback under the
 * UserProfileEngine tag. On success it reads the userinfo object and maps its es code to an
 * internal status. For es "0" and "2" it builds the user profile, and the flag it passes depends
 * on the code. The error and empty-data callbacks log their message.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

class UserProfileEngine$11 extends BaseJsonHttpCallBack {
    @Override
    public final void handleSuccess(final long httpStatusCode, final JSONObject successInfo) {
        Log.d("UserProfileEngine", "getUserInfo: onSuccess ");
        // The cards field is optional, and a JSONException while reading it is only logged, so
        // parsing of userinfo below still runs.
        if (successInfo.has("cards")) {
            try {
                successInfo.getJSONObject("cards");
                throw null;
            }
            catch (JSONException error_json) {
                Log.d("UserProfileEngine", error_json.getMessage());
            }
        }
        boolean hasMessage;
        try {
            final JSONObject userInfo = successInfo.getJSONObject("userinfo");
            int status = -1;
            // Maps "0" to 1, "1" to 2 and "2" to 0. Any other code leaves -1, and the method then
            // returns without building a profile.
            switch (userInfo.getString("es")) {
                case "0": {
                    status = 1;
                    break;
                }
                case "1": {
                    status = 2;
                    break;
                }
                case "2": {
                    status = 0;
                    break;
                }
            }
            if (status == 0) {
                // es "2" builds the profile with the flag false, while es "0" below passes true.
                UserProfileEngine.buildUserProfile(null, userInfo, false);
                throw null;
            }
            if (status == 1) {
                UserProfileEngine.buildUserProfile(null, userInfo, true);
                throw null;
            }
            if (status != 2) {
                return;
            }
            // Only reached for es "1", where the presence of a message field selects the next
            // branch.
            hasMessage = userInfo.has("message");
        }
        catch (JSONException error_json) {
            throw null;
        }
        if (hasMessage) {
            throw null;
        }
        throw null;
    }

    @Override
    public final void handleErrorMessage(final JSONObject errorResponse, final String message) {
        SharedHelpers.logWithTag("getUserInfo: onError ", message, "UserProfileEngine");
        throw null;
    }

    @Override
    public final void handleInfo(final JSONObject jsonObject, final String message) {
        Log.d("UserProfileEngine", "getUserInfo: onEmptyData ");
        throw null;
    }
}
