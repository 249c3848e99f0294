/*
 * Handles the response to getP2PConfigFromRAP. On success it uses Gson to map the JSON onto
 * P2PConfigData, tags the result with the requesting flat id and posts an
 * IGetConfigEngineSuccessEvent on the engine's bus. Errors and empty-data responses are only
 * logged, so listeners get no event in those cases.
 */
package com.selrivo.user.modules.communication.engine

import com.google.gson.Gson
import com.selrivo.user.modules.communication.entity.P2PConfigData
import com.selrivo.user.modules.communication.event.IGetConfigEngineSuccessEvent
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

class P2PConfigCallBack(private val flatId: String, private val engine: CommunicationEngine) : BaseJsonHttpCallBack() {

    override fun handleSuccess(statusCode: Long, jsonResponse: JSONObject) {
        Log.debug(CommunicationEngine.TAG, "getP2PConfigFromRAP: onSuccess ")
        val p2PConfigData: P2PConfigData = Gson().fromJson(jsonResponse.toString(), P2PConfigData::class.java)
        // Overwrites any flatId value that came from the response body with the id the request was
        // made for.
        p2PConfigData.flatId = flatId

        // Needs engine.mEventBus to be set already; the lateinit field is read here, after the
        // response arrives.
        engine.mEventBus.postDirect(object : IGetConfigEngineSuccessEvent {
            override val config: P2PConfigData get() {
                return p2PConfigData
            }
        })
    }

    override fun handleErrorMessage(jsonResponse: JSONObject?, message: String) {
        Log.debug(CommunicationEngine.TAG, "getP2PConfigFromRAP: onError $message")
    }

    override fun handleInfo(jsonResponse: JSONObject, message: String) {
        Log.debug(CommunicationEngine.TAG, "getP2PConfigFromRAP: onEmptyData ")
    }

}
