/*
 * Turns the server's answer to a call-to-emergency-contacts request into an event on the engine's
 * bus. An info reply or an error posts a failure event carrying the server's message, and a
 * success posts a success event with no data. Each handler first logs under the engine's tag.
 */
package com.selrivo.user.modules.communication.engine

import com.selrivo.user.modules.communication.event.ICallContactsSuccessEngineEvent
import com.selrivo.user.modules.communication.event.IcallContactsFailureEngineEvent
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

class CommunicationEngineMakeCallToEmergencyContactsCallBack(private val engine: CommunicationEngine) : BaseJsonHttpCallBack() {


    /**
     * An info reply is reported as a failure, not a success, and carries its message just as an
     * error does.
     */
    override fun handleInfo(jsonResponse: JSONObject, message: String) {
        Log.debug(CommunicationEngine.TAG, "makeCallToEmergencyContacts: onEmptyData ")
        engine.mEventBus.postDirect(object : IcallContactsFailureEngineEvent {
            override val message: String? = message
        })

    }

    override fun handleErrorMessage(jsonResponse: JSONObject?, message: String) {
        Log.debug(CommunicationEngine.TAG, "makeCallToEmergencyContacts: onError $message")

        engine.mEventBus.postDirect(object : IcallContactsFailureEngineEvent {
            override val message: String? = message
        })

    }

    override fun handleSuccess(statusCode: Long, jsonResponse: JSONObject) {
        Log.debug(CommunicationEngine.TAG, "makeCallToEmergencyContacts: onSuccess ")
        engine.mEventBus.postDirect(object : ICallContactsSuccessEngineEvent {
        })
    }
}
