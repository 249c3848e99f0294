package com.selrivo.user.modules.moveinmoveout.engine

import com.google.gson.Gson
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutStatusResponse
import com.selrivo.user.modules.moveinmoveout.events.engine.IGetMoveInStatusFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IGetMoveInStatusSuccessEngineEvent
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

/**
 * Holds the societyId, flatId, user and application id of the request, because the parsed status
 * is stamped with them before it is posted.
 */
class GetMoveInStatusCallBack(val societyId: String,val flatId: String, val engine: MIMOEngine, val userId: String, val moveInId: String) : BaseJsonHttpCallBack() {
    override fun handleInfo(jsonResponse: JSONObject?, message: String) {
        Log.debug(MODULE_TAG, "getMoveInStatus: onEmptyData ")
        engine.mEventBus.postDirect(object : IGetMoveInStatusFailureEngineEvent {
            override val message get() = "Orchardly servers are busy, please wait for a moment and try again."
        })
    }

    override fun handleSuccess(
        time: Long,
        result: JSONObject
    ) {
        Log.debug(MODULE_TAG, "getMoveInStatus: onSuccess ")
        try {
            var response = Gson()
                .fromJson(result.toString(), MoveInOutStatusResponse::class.java)
            // tag the parsed status with the society, flat, resident and application it was
            // requested for
            response = response.copy(societyId = societyId, flatId = flatId, residentId = userId, requestId = moveInId)
            // The event is built after the copy, so subscribers get the response that carries
            // these ids.
            engine.mEventBus.postDirect(object : IGetMoveInStatusSuccessEngineEvent {
                override val data get() = response

            })
        } catch (e: Exception) {
            // Any parse or copy failure is reported as the generic failure.
            Log.errorWithThrowable(MODULE_TAG, e.message, e)
            engine.mEventBus.postDirect(object : IGetMoveInStatusFailureEngineEvent {
                override val message get() =
                    "Orchardly servers are busy, please wait for a moment and try again."
            })
        }
    }

    override fun handleErrorMessage(
        jsonResponse: JSONObject?,
        message: String
    ) {
        Log.debug(MODULE_TAG, "getMoveInStatus: onError $message")
        engine.mEventBus.postDirect(object : IGetMoveInStatusFailureEngineEvent {
            override val message get() = message
        })
    }
    companion object{
        private const val MODULE_TAG = "MIMOEngine"
    }
}
