/*
 * Handles the configuration reply for MIMOEngine.getMoveInConfig and turns it into success or
 * failure events on the engine's bus. The success path parses the whole body into a
 * MoveInOutConfigResponse and posts it. A parse failure, an info reply and an error reply all end
 * in a failure event. The first two carry a fixed busy-server text and the last carries the
 * server's own message.
 */
package com.selrivo.user.modules.moveinmoveout.engine

import com.google.gson.Gson
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutConfigResponse
import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInConfigFetchFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInConfigFetchSuccessEngineEvent
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

class GetMoveInConfigCallBack(val engine: MIMOEngine) : BaseJsonHttpCallBack() {
    /**
     * The message argument is not used, so subscribers always see the fixed text.
     */
    override fun handleInfo(jsonResponse: JSONObject?, message: String) {
        Log.debug(MODULE_TAG, "getMoveInConfig: onEmptyData ")
        engine.mEventBus.postDirect(object : IMoveInConfigFetchFailureEngineEvent {
            override fun getMessage() = "Orchardly servers are busy, please wait for a moment and try again."
        });
    }

    override fun handleSuccess(
        time: Long,
        jsonResponse: JSONObject?
    ) {
        Log.debug(MODULE_TAG, "getMoveInConfig: onSuccess ")
        // The try also covers the post, so an exception thrown while posting the success event is
        // logged and followed by a failure event.
        try {
            val response = Gson()
                .fromJson(jsonResponse.toString(), MoveInOutConfigResponse::class.java)
            engine.mEventBus.postDirect(object : IMoveInConfigFetchSuccessEngineEvent {
                override fun getConfig() = response

            });
        } catch (e: Exception) {
            Log.errorWithThrowable(MODULE_TAG, e.message, e)
            engine.mEventBus.postDirect(object : IMoveInConfigFetchFailureEngineEvent {
                override fun getMessage() =
                    "Orchardly servers are busy, please wait for a moment and try again."
            });
        }
    }

    override fun handleErrorMessage(
        jsonResponse: JSONObject?,
        message: String
    ) {
        Log.debug(MODULE_TAG, "getMoveInConfig: onError $message")
        engine.mEventBus.postDirect(object : IMoveInConfigFetchFailureEngineEvent {
            override fun getMessage() = message
        });
    }
    companion object{
        private const val MODULE_TAG = "MIMOEngine"
    }
}
