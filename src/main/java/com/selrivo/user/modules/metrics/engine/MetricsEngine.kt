/*
 * Sends metric data to a remote service through three REST calls and reports the results on an
 * event bus. onStart should run first to supply the event bus and filter factory. Until then, each
 * callback's null-safe post drops its event, and the capture call adds no auth filter. Session
 * initialization maps the response with Gson and posts a success or failure event. Event
 * collection posts success or failure tagged with the caller's event id. Capture only logs its
 * outcome. Each method builds its own service and anonymous callback and then runs the call with
 * execute.
 */
package com.selrivo.user.modules.metrics.engine

import com.google.gson.Gson
import com.selrivo.user.common.entity.BaseResponseModel
import com.selrivo.user.modules.metrics.entity.EventsMetricRequest
import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.modules.metrics.entity.SessionInitializeRequest
import com.selrivo.user.modules.metrics.entity.SessionInitializeResponse
import com.selrivo.user.modules.metrics.events.engine.IMetricCollectEngineFailure
import com.selrivo.user.modules.metrics.events.engine.IMetricCollectEngineSuccess
import com.selrivo.user.modules.metrics.events.engine.IMetricInitializeFailureEvent
import com.selrivo.user.modules.metrics.events.engine.IMetricInitializeSuccessEvent
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.rest.filters.AuthStatusFilter
import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

class MetricsEngine : IMetricsEngine {
    /**
     * Both fields stay null until onStart sets them. Being public vars, they can also be assigned
     * directly.
     */
    var eventBus: EventbusImpl? = null
    var filterFactory: FilterFactory? = null

    fun onStart(eventBus: EventbusImpl, filterFactory: FilterFactory) {
        this.eventBus = eventBus
        this.filterFactory = filterFactory
    }

    fun initializeMetricSession(request: SessionInitializeRequest?) {
        Log.debug(TAG, "getMetricSessionData")
        val restController = ServiceGenerator.createMetricService("https://metrics.example") as IMetricRestInterface
        val call = restController.initializeSession(ServerAddresses.defaultApiVersion, request)
        // Empty-data and error responses post the same failure event, so a listener cannot tell
        // the two cases apart.
        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(jsonObject: JSONObject?, message: String) {
                Log.debug(TAG, "getMetricSessionData: onEmptyData ")
                eventBus?.postDirect(object : IMetricInitializeFailureEvent {})
            }

            override fun handleErrorMessage(jsonObject: JSONObject?, message: String?) {
                Log.debug(TAG, "getMetricSessionData: onError ")
                eventBus?.postDirect(object : IMetricInitializeFailureEvent {})
            }

            override fun handleSuccess(time: Long, jsonObject: JSONObject?) {
                Log.debug(TAG, "getMetricSessionData: onSuccess ")
                // The whole JSON body is mapped onto SessionInitializeResponse and handed to
                // listeners through the success event's property.
                val response: SessionInitializeResponse =
                    Gson().fromJson(jsonObject.toString(), SessionInitializeResponse::class.java)
                Log.debug(TAG, response.toString())
                eventBus?.postDirect(object : IMetricInitializeSuccessEvent {
                    override val sessionInitializeResponse: SessionInitializeResponse
                        get() = response
                })
            }

        }
        call?.execute(callBack)
    }

    fun sendEventsToMetricCollect(eventsMetricRequest: EventsMetricRequest, eventId: Long?) {
        Log.debug(TAG, "sendEventsMetricData")
        // Starts true and is cleared only by a successful SESSION ping. The callback captures it,
        // and the success event's updateMetricSession reads it when called.
        var updateMetricSession = true

        val restController = ServiceGenerator.createMetricService("https://metrics.example") as IMetricRestInterface
        val call =
            restController.collectMetrics(ServerAddresses.zoneApiVersion, eventsMetricRequest)
        Log.debug(TAG, eventsMetricRequest.toString())
        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(jsonObject: JSONObject?, message: String) {
                Log.debug(TAG, "sendEventsMetricData: onEmptyData")
                eventBus?.postDirect(object : IMetricCollectEngineFailure {
                    override val id: Long?
                        get() = eventId
                })
            }

            override fun handleErrorMessage(jsonObject: JSONObject?, message: String?) {
                Log.debug(TAG, "sendEventsMetricData: onError ")
                eventBus?.postDirect(object : IMetricCollectEngineFailure {
                    override val id: Long?
                        get() = eventId
                })
            }

            override fun handleSuccess(time: Long, jsonObject: JSONObject?) {
                Log.debug(TAG, "sendEventsMetricData: onSuccess ")
                // A SESSION ping does not ask for the metric session to be updated
                val isNamespaceSession = (eventsMetricRequest.nameSpace.isNullOrEmpty() || "SESSION" != eventsMetricRequest.nameSpace)
                if (!isNamespaceSession) {
                    Log.debug(TAG, "Session Active Ping sent")
                    updateMetricSession = false
                }
                val baseResponseModel =
                    Gson().fromJson(jsonObject?.toString(), BaseResponseModel::class.java)
                // Success requires the es field to equal "0". A null model or a null es compares
                // false, so the failure event is posted with the same event id.
                val isSuccess = baseResponseModel?.es.equals("0")
                if (isSuccess) {
                    // The event returns the id the caller passed, so a listener can match this
                    // response to its request.
                    eventBus?.postDirect(object : IMetricCollectEngineSuccess {
                        override fun updateMetricSession(): Boolean {
                            return updateMetricSession
                        }

                        override val id: Long?
                            get() = eventId
                    })
                } else {
                    eventBus?.postDirect(object : IMetricCollectEngineFailure {
                        override val id: Long?
                            get() = eventId
                    })
                }
            }
        }
        call?.execute(callBack)
    }

    fun sendMetricDataToCapture(request: MetricRequest?) {
        Log.debug(TAG, "sendSpotLightMetricData")
        // This service is created from the interface class with an access key, unlike the two
        // calls above.
        val restController = ServiceGenerator.createServiceWithAccessKey(
            IMetricRestInterface::class.java,
            "https://metrics.example/"
        )
        val call = restController.captureMetric(ServerAddresses.workflowApiVersion, request)
        // The filter is set only when a filter factory has been supplied; otherwise addFilter
        // receives null. The factory is only checked for null, and AuthStatusFilter.instance is
        // used in its place.
        var filter: AuthStatusFilter? = null
        if (filterFactory != null) {
            filter = AuthStatusFilter.instance
        }
        // All three outcomes only log, and no event is posted, so callers learn nothing about the
        // result of a capture request.
        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(jsonObject: JSONObject?, message: String) {
                Log.debug(TAG, "sendSpotLightMetricData: onEmptyData ")
            }

            override fun handleErrorMessage(jsonObject: JSONObject?, message: String) {
                Log.debug(TAG, "sendSpotLightMetricData: onError ")
            }

            override fun handleSuccess(time: Long, jsonObject: JSONObject?) {
                Log.debug(TAG, "sendSpotLightMetricData: onSuccess ")
            }
        }
        // The filter is attached to the callback before execute starts the call.
        callBack.addFilter(filter)
        call?.execute(callBack)
    }

    companion object {
        /**
         * This is internal so SendMetricDataForGlobalSearchCallBack can log under the same tag.
         */
        internal const val TAG = "Metrics Engine"
    }
}
