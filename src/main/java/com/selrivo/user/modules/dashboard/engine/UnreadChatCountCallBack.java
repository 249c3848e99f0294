/*
 * Callback for the unread chat count request that maps a JSON reply into ChatCountApiResponse with
 * Gson and checks its es field; the error and empty-data handlers only log.
 */
package com.selrivo.user.modules.dashboard.engine;

import com.google.gson.Gson;
import com.selrivo.user.modules.dashboard.entity.ChatCountApiResponse;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

/**
 * Class used in getting unread chat count
 */
class UnreadChatCountCallBack extends BaseJsonHttpCallBack{

    /**
     * Uses the same log tag as DashboardEngine, so these lines appear under the engine's tag.
     */
    private static final String TAG = "DashboardEngine";

    @Override
    public void handleSuccess(long id, JSONObject response) {
        if(response != null) {
            Log.debug(TAG, "getTotalUnreadChatCount: onSuccess " + response);
            final ChatCountApiResponse apiResponse = (ChatCountApiResponse) new Gson().fromJson(response.toString(), ChatCountApiResponse.class);
            // Only an es value equal to the string 0 goes further; any other value, or a null
            // reply, returns without action.
            if("0".equals(apiResponse.getEs())){
                Log.debug(TAG, "getTotalUnreadChatCount: onSuccess: " + apiResponse.getData());
                // No event is delivered for a successful count; this path always fails.
                throw null;
            }
        }
    }

    @Override
    public void handleErrorMessage(JSONObject response, String error) {
        Log.warn(TAG, "getTotalUnreadChatCount: onError " + error);
    }

    @Override
    public void handleInfo(JSONObject response, String message) {
        Log.debug(TAG, "getTotalUnreadChatCount: onEmptyData ");
    }
}
