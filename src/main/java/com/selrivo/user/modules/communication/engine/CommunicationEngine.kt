/*
 * Fetches a flat's P2P call configuration and reports call logs to the society API. Each request
 * builds a REST service with the access key against the app base URL, attaches the status filter
 * from mFilterFactory and runs with a callback. Results and failures go out on mEventBus. Call
 * setEventBus and setFilterFactory before either request, because both lateinit fields are read
 * then, and mEventBus again when the response arrives.
 */
package com.selrivo.user.modules.communication.engine

import android.os.Build
import com.google.gson.JsonObject
import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.modules.communication.event.ICallLogEngineFailure
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.rest.HttpCall
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject
import retrofit2.http.Body
import java.util.HashMap

class CommunicationEngine : ICommunicationEngine {

    lateinit var mFilterFactory: FilterFactory

    lateinit var mEventBus: EventbusImpl

    fun setEventBus(eventBus: EventbusImpl) {
        mEventBus = eventBus
    }

    fun setFilterFactory(filterFactory: FilterFactory) {
        mFilterFactory = filterFactory
    }

    /**
     * Asks for the P2P call config of the flat; P2PConfigCallBack posts it to the manager.
     */
    fun getP2PConfigFromRAP(userId: String, flatId: String, appConfig: AppConfig, lastExpiry: String?) {
        Log.debug(TAG, "getP2PConfigFromRAP")
        val body = JsonObject()
        body.addProperty("userid", userId)
        body.addProperty("flatid", flatId)
        body.addProperty("deviceId", appConfig.deviceId)
        // A null lastExpiry is stored by Gson's addProperty as a JSON null, so the key is still
        // sent.
        body.addProperty("expiry", lastExpiry)
        val icri = ServiceGenerator.createServiceWithAccessKey(ICommunicationRestInterface::class.java, ServerAddresses.APP_BASE_URL)
        // The callback keeps flatId so it can stamp it onto the parsed config before posting it.
        val callBack = P2PConfigCallBack(flatId, this)
        callBack.addFilter(mFilterFactory.statusFilter)
        icri.getResidentConfig(ServerAddresses.SOCIETY_API, body).execute(callBack)
    }

    fun sendCallLogToRAP(@Body params: HashMap<String, Any>, appConfig: AppConfig, isGuard: Boolean?) {
        Log.debug(TAG, "sendCallLog")
        // The caller's map is changed in place: these device fields are added to it, replacing any
        // existing keys of the same names.
        params["deviceId"] = appConfig.deviceId
        params["deviceToken"] = appConfig.gcmToken
        params["voipDeviceToken"] = appConfig.gcmToken
        params["deviceOsVersion"] = Build.VERSION.SDK_INT
        params["deviceType"] = "android"

        val icri = ServiceGenerator.createServiceWithAccessKey(ICommunicationRestInterface::class.java, ServerAddresses.APP_BASE_URL)
        val call: HttpCall<JSONObject>
        // A null isGuard is treated like false and goes to the resident endpoint.
        if (isGuard == true) {
            call = icri.guardCall(ServerAddresses.SOCIETY_API, params)
        } else {
            call = icri.residentCall(ServerAddresses.SOCIETY_API, params)
        }

        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleSuccess(statusCode: Long, jsonResponse: JSONObject) {
                Log.debug(TAG, "sendCallLog: onSuccess ")
            }

            override fun handleErrorMessage(jsonResponse: JSONObject?, message: String?) {
                Log.debug(TAG, "sendCallLog: onError $message")
                // isRetryable reads params when it is called rather than now, so later changes to
                // the caller's map change its answer.
                mEventBus.postDirect(object : ICallLogEngineFailure {
                    override val message: String? = message

                    // Only an outgoing call that is still ringing is worth sending again
                    override fun isRetryable(): Boolean {
                        return params["callStatus"] == "CALLING"
                    }
                })
            }

            override fun handleInfo(jsonResponse: JSONObject?, message: String) {
                Log.debug(TAG, "sendCallLog: onEmptyData ")
            }
        }
        // The same status filter as the config request runs before these handlers are chosen.
        callBack.addFilter(mFilterFactory.statusFilter)

        call.execute(callBack)
    }

    companion object {

        /**
         * Shared with P2PConfigCallBack, so both classes log under the same tag.
         */
        val TAG: String = CommunicationEngine::class.java.simpleName
    }

}
