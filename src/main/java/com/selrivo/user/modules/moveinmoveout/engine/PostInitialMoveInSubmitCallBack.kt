/*
 * Converts the reply to an initial move-in submission, sent by MIMOEngine.postInitialMoveInSubmit,
 * into events on the engine's bus. A success only counts when the body carries move_in_id, which
 * becomes the event's data. Any other success body becomes a failure event, and so do an info
 * reply and an error reply.
 */
package com.selrivo.user.modules.moveinmoveout.engine

import com.selrivo.user.modules.moveinmoveout.events.engine.IInitialSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IInitialSubmitSuccessEngineEvent
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

class PostInitialMoveInSubmitCallBack(val engine: MIMOEngine) : BaseJsonHttpCallBack() {
    override fun handleInfo(jsonResponse: JSONObject?, message: String) {
        Log.debug(MODULE_TAG, "postInitialMoveInSubmit: onEmptyData ")
        engine.mEventBus.postDirect(object : IInitialSubmitFailureEngineEvent {
            override fun getMessage() = "Orchardly servers are busy, please wait for a moment and try again."
        });
    }

    override fun handleSuccess(
        time: Long,
        jsonResponse: JSONObject?
    ) {
        Log.debug(MODULE_TAG, "postInitialMoveInSubmit: onSuccess ")
        // For example, {"move_in_id":"42"} posts success with "42", while {} or a null body posts
        // the busy-server failure. getData calls getString on each read, fetching the value from
        // the captured body every time.
        if (jsonResponse!=null && jsonResponse.has("move_in_id")) {
            engine.mEventBus.postDirect(object : IInitialSubmitSuccessEngineEvent {
                override fun getData() = jsonResponse.getString("move_in_id")

            });
        } else {
            engine.mEventBus.postDirect(object : IInitialSubmitFailureEngineEvent {
                override fun getMessage() =
                    "Orchardly servers are busy, please wait for a moment and try again."
            });
        }
    }

    override fun handleErrorMessage(
        jsonResponse: JSONObject?,
        message: String
    ) {
        // The server's message goes to subscribers unchanged.
        Log.debug(MODULE_TAG, "postInitialMoveInSubmit: onError $message")
        engine.mEventBus.postDirect(object : IInitialSubmitFailureEngineEvent {
            override fun getMessage() = message
        });
    }
    companion object{
        private const val MODULE_TAG = "MIMOEngine"
    }
}
