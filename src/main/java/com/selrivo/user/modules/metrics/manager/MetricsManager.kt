package com.selrivo.user.modules.metrics.manager

import android.os.Build

import com.google.gson.Gson
import com.selrivo.user.app.AppController
import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.metrics.MetricPingWorker
import com.selrivo.user.modules.metrics.engine.MetricsDbController
import com.selrivo.user.modules.metrics.engine.MetricsEngine
import com.selrivo.user.modules.metrics.entity.EventsMetricRequest
import com.selrivo.user.modules.metrics.entity.EventsMetricsData
import com.selrivo.user.modules.metrics.entity.MetricData
import com.selrivo.user.modules.metrics.entity.MetricDbEntity
import com.selrivo.user.modules.metrics.entity.MetricDbEntity_
import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.modules.metrics.entity.MetricSessionDbController
import com.selrivo.user.modules.metrics.entity.SessionInitializeRequest
import com.selrivo.user.modules.metrics.events.engine.IMetricCollectEngineFailure
import com.selrivo.user.modules.metrics.events.engine.IMetricCollectEngineSuccess
import com.selrivo.user.modules.metrics.events.engine.IMetricInitializeFailureEvent
import com.selrivo.user.modules.metrics.events.engine.IMetricInitializeSuccessEvent
import com.selrivo.user.modules.metrics.utils.MetricSessionUtil
import com.selrivo.user.modules.notifications.events.manager.IPostApprovalMetricHandleEvent
import com.selrivo.user.modules.notifications.events.manager.IPostMetricEvent
import com.selrivo.user.modules.notifications.events.manager.IPostSpotlightMetricEvent
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.ConnectivityUtil
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe

class MetricsManager : IManager, IMetricsManager {

    /**
     * These lateinit fields are assigned in onStart. Any method that reads them before onStart
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBusinessExecutor: BusinessExecutor
    var userProfile: UserProfile? = null
    private lateinit var eventBus: EventbusImpl
    private lateinit var mAppConfig: AppConfig
    var sessionDbController: MetricSessionDbController? = null
    private var metricsDbController: MetricsDbController? = null
    /**
     * Created eagerly, but it is only started with the bus and filters in onStart.
     */
    val metricsEngine: MetricsEngine = MetricsEngine()

    companion object {
        @JvmField
        val instance = MetricsManager()

        @JvmStatic
        fun getInstance(): MetricsManager = instance

        @JvmStatic
        val metricsManager: MetricsManager
            get() {
                return instance
            }

        // lastPingTime is the session deadline in epoch millis. When it is 0, as after
        // onAuthenticationLost, every check reports expired, so the next event starts a new
        // session.
        @JvmStatic
        fun isSessionExpired(): Boolean {
            val currentTime = System.currentTimeMillis()
            return currentTime > MetricSessionUtil.lastPingTime

        }

    }
    override fun onAuthenticated(userProfile: UserProfile?) {
        Log.debug("MetricsManager", "onAuthenticated")
        this.userProfile = userProfile
    }
    override fun onUserProfileUpdated(userProfile: UserProfile?) {
        Log.debug("MetricsManager", "onUserProfileUpdated")
        this.userProfile = userProfile
    }
    /**
     * The ping is cancelled and the session token is cleared before the profile is dropped.
     */
    override fun onAuthenticationLost() {
        Log.debug("MetricsManager", "onAuthenticationLost")
        MetricPingWorker.cancelPing()
        MetricSessionUtil.sessionToken = null
        // These are the same defaults used as fallbacks in setMetricSession,
        // startActiveSessionPing and updateMetricCollectSuccess: 1200 s expiry, 120 s ping, 30 s
        // inactivity.
        MetricSessionUtil.sessionTimeoutSeconds = 1200
        MetricSessionUtil.pingIntervalSeconds = 120
        MetricSessionUtil.inactivityTimeoutSeconds = 30
        MetricSessionUtil.sessionStartTime = 0
        MetricSessionUtil.lastPingTime = 0
        this.userProfile = null
    }
    /**
     * A null config keeps the one read in onStart.
     */
    override fun onAppConfigUpdated(appConfig: AppConfig?) {
        Log.debug("MetricsManager", "onAppConfigUpdated")
        appConfig?.let{
            this.mAppConfig = it
        }
    }

    override fun onStart() {
        Log.debug("MetricsManager", "onStart")
        mBusinessExecutor = BusinessExecutor.getInstance()
        eventBus = EventbusImpl.getInstance()
        // Registration is what routes the @Subscribe handlers below to this instance.
        eventBus.register(this)
        sessionDbController = MetricSessionDbController.getInstance()
        metricsDbController = MetricsDbController.instance
        mAppConfig = (AppController.getInstance().appConfig)
        metricsEngine.onStart(eventBus, FilterFactory.instance)
    }


    /**
     * Builds a list of common metric data for the session.
     * @param metricsPayload - Payload for metrics
     * @param includeSessionId Whether to include the session ID.
     * @return ArrayList<MetricData> list of metric data.
     */
    fun buildMetricDataList(metricsPayload: Map<String, Any>?, includeSessionId: Boolean): ArrayList<MetricData> {
        val metrics = ArrayList<MetricData>()
        val flat = FlatManager.getInstance().flat
        // Only the flat id "-1" counts as unapproved. A null flat is reported as "Approved".
        val userFlatStatus = if (flat?.flatId == "-1") {
            "Unapproved"
        } else {
            "Approved"
        }
        val userProfile = this.userProfile

        if (includeSessionId) {
            // With no user id, or fewer than 2 failed initializations, the server token is sent
            // even when it is null. Otherwise a locally obtained id from getOrCreateSessionId is
            // used.
            if (userProfile?.userid.isNullOrEmpty() || MetricSessionUtil.retryCount < 2) {
                metrics.add(MetricData("session_id", MetricSessionUtil.sessionToken))
            } else {
                val sessionId = MetricSessionUtil.getOrCreateSessionId(this.userProfile)
                metrics.add(MetricData("session_id", sessionId))
            }
        }

        metrics.add(MetricData("identity", this.userProfile?.userid))
        metrics.add(MetricData("user_id", this.userProfile?.userid))
        metrics.add(MetricData("active_flat", this.userProfile?.activeFlat))
        // On a null flat, toString gives the string "null", not a null value.
        metrics.add(MetricData("user_role", flat?.roleId.toString()))
        metrics.add(MetricData("user_type", flat?.occupants))
        metrics.add(MetricData("society_id", flat?.societyid))
        metrics.add(MetricData("active_society", flat?.societyid))
        metrics.add(MetricData("society_name", flat?.societyName))
        metrics.add(MetricData("society_product_package", flat?.productPackage))
        metrics.add(MetricData("user_flat_status", userFlatStatus))
        metrics.add(MetricData("city_id", flat?.cityId))
        metrics.add(MetricData("city_name", flat?.city_name))
        // The same version literal appears in initializeSession and sendAdCampaignMetric, so all
        // three must be changed together.
        metrics.add(MetricData("app_version", "6.0.0"))
        metrics.add(MetricData("os_version", Build.VERSION.RELEASE))
        metrics.add(MetricData("OS", "ANDROID"))
        metrics.add(MetricData("device_id", mAppConfig.deviceId))
        metrics.add(MetricData("device_token", AppController.getInstance().appConfig.gcmToken))

        // Payload entries are appended after the common ones without de-duplication. A payload key
        // "user_id" therefore yields a second user_id entry. Every value is stringified.
        metricsPayload?.let {
            if (metricsPayload.isNotEmpty()) {
                for ((key, value) in metricsPayload) {
                    val newValue = value.toString()
                    metrics.add(MetricData(key, newValue))
                }
            }
        }

        return metrics
    }

    /**
     * Starts initializing the metric session unless an initialization is already running
     * or the retry limit has been reached.
     * This method is synchronized to ensure it is thread-safe.
     */
    @Synchronized
    fun initializeSession() {
        val userProfile = this.userProfile ?: return
        // Skips when there is no user, when a request is already in flight (isSessionActive), or
        // once retryCount reaches 2.
        if (userProfile.userid.isNullOrEmpty() || MetricSessionUtil.isSessionActive || MetricSessionUtil.retryCount >= 2) {

            if (MetricSessionUtil.retryCount >= 2) {
                retryInitializeSession()
            }
            return
        }

        // isSessionActive means an initialization request is in flight, not that a session exists.
        // It is cleared in both setMetricSession and metricInitializeFailureEvent. @Synchronized
        // makes sure only one caller gets past the guard and sets it.
        MetricSessionUtil.isSessionActive = true
        val readPref = ReadPref()
        val userId = this.userProfile?.userid
        val deviceId = AppController.getInstance().appConfig.deviceId
        val version = "6.0.0"
        val osName = "ANDROID"
        // The previous session id and its last event time are written by setMetricSession and
        // updateMetricCollectSuccess. On first use they are null and "0".
        val oldSessionId = readPref.getStringPreference("oldSessionId", null)
        val sessionLastEventTime = readPref.getLongPreference("oldSessionLastEventTime", 0).toString()
        this.metricsEngine.initializeMetricSession(SessionInitializeRequest(userId, deviceId, version, osName, oldSessionId, sessionLastEventTime))
    }


    /**
     * Handles an incoming metrics payload in JSON form.
     * This method checks the analytics transporter status, builds the namespace,
     * common dimensions and events from the payload and sends them. If no valid
     * session exists yet, the payload is handled again later and a session is initialized.
     *
     * @param metricsPayload The raw JSON payload string containing metric data.
     */
    fun handleMetricsPayload(metricsPayload: String?) {
        // Only the exact value "off" blocks sending. A null profile does not.
        if(userProfile?.analyticsTransporter == "off") {
            return
        }
        val metricsMap: MutableMap<String?, Any?>
        metricsMap = Gson().fromJson(metricsPayload, HashMap<String?, Any?>()::class.java)
        var namespace: String? = null
        val commonDimensionsMetricData = ArrayList<MetricData>()
        val eventsList = ArrayList<EventsMetricsData>()

        // "metricsPayload" must be a JSON object or absent. Any other type makes this cast throw
        // ClassCastException.
        val metricRequest = metricsMap["metricsPayload"] as MutableMap<*, *>?
        if (metricRequest != null) {
            for (metricData in metricRequest) {
                when (metricData.key) {
                    "namespace" -> {
                        namespace = metricData.value.toString()
                    }

                    "commondimensions" -> {
                        // "commondimensions" must be a JSON array, and each element becomes one
                        // MetricData. The same holds for "metricdata" with EventsMetricsData.
                        val commonDimensionsList = metricData.value as ArrayList<*>
                        for (value in commonDimensionsList) {
                            val commonDimensionData = Gson().toJsonTree(value).asJsonObject.toString()
                            commonDimensionsMetricData.add(Gson().fromJson(commonDimensionData.trim(), MetricData::class.java))
                        }
                    }

                    "metricdata" -> {
                        val metricsList = metricData.value as ArrayList<*>
                        for (value in metricsList) {
                            val eventDataMetricData = Gson().toJsonTree(value).asJsonObject.toString()
                            eventsList.add(Gson().fromJson(eventDataMetricData.trim(), EventsMetricsData::class.java))
                        }
                    }
                }
            }
        }

        val finalNamespace = namespace

        // Validate data before proceeding
        if (finalNamespace.isNullOrEmpty() || eventsList.isEmpty() || commonDimensionsMetricData.isEmpty()) {
            // An incomplete payload is dropped entirely and nothing is stored.
            return
        }

        // Ensure session is active before recording an event.
        val userProfileFromAppUtils = userProfile
        // The payload is re-queued as a string and a session initialization starts. The queued
        // call repeats this check, so it keeps re-queuing until a token exists and is unexpired,
        // or retryCount reaches 2.
        if (!userProfile?.userid.isNullOrEmpty() && MetricSessionUtil.retryCount < 2 && (MetricSessionUtil.sessionToken.isNullOrEmpty() || isSessionExpired())) {
            val payloadMap = Gson().toJson(metricsMap).toString()
            mBusinessExecutor.execute {
                handleMetricsPayload(payloadMap)
            }
            initializeSession()
            return
        }
        // Same session id rule as buildMetricDataList.
        if (userProfileFromAppUtils?.userid.isNullOrEmpty() || MetricSessionUtil.retryCount < 2) {
            commonDimensionsMetricData.add(MetricData("session_id", MetricSessionUtil.sessionToken))
        }else{
            commonDimensionsMetricData.add(MetricData("session_id", MetricSessionUtil.getOrCreateSessionId(userProfile)))
        }
        // Appended after the payload's own dimensions, so a payload that already carries device_id
        // ends up with two.
        commonDimensionsMetricData.add(MetricData("device_id", AppController.getInstance().appConfig.deviceId))

        val eventMetricRequest = EventsMetricRequest(finalNamespace, commonDimensionsMetricData, eventsList)
        // A null id means the request is stored as a new record before it is sent.
        storeAndSendRequest(eventMetricRequest, null)
    }
    /**
     * Sends an event unless the analytics transporter is switched off.
     * @param action  Event action (e.g., "SESSION_ACTIVE")
     * @param map  Event attributes
     * @param requiresSessionId  whether session Id is required
     *
     */
    fun sendEvent(action: String, map: Map<String, Any>, requiresSessionId: Boolean) {
        // Only the exact value "off" blocks recording. A null profile still records.
        if(userProfile?.analyticsTransporter != "off") {
            recordEvent(action, map, requiresSessionId)
        }
    }

    /**
     * Session ping from MetricPingWorker; onSendSessionActivePingEvents sends it.
     */
    fun sendSessionActiveEvent() {
        eventBus.post(SessionActiveMetricEvent(HashMap()))
    }

    /**
     * Sends a namespaced metric event, ensuring a session is active before sending if required.
     *
     * This method builds a list of metric data from the provided map and sends it within a
     * specified namespace. If a session is not active, it initializes one and queues the
     * event to be sent again afterwards.
     *
     * @param namespace        The namespace for the metric event.
     * @param action           The event name.
     * @param eventMap         The main map containing the core event data.
     * @param additionalMap    Extra common dimensions.
     */
    fun sendNamespacedEvent(namespace: String, action: String, eventMap: Map<String, Any>, additionalMap: Map<String, Any>) {
        // CommunityMarketingPlatform skips the session check and goes through
        // sendSpotLightMetricData as a MetricRequest. That path carries no session id and does not
        // go through storeAndSendRequest.
        val validateRecentSession = namespace != "CommunityMarketingPlatform"

        if (validateRecentSession) {
            val userProfileFromAppUtils = userProfile
            if (!userProfileFromAppUtils?.userid.isNullOrEmpty() && MetricSessionUtil.retryCount < 2
                && (MetricSessionUtil.sessionToken.isNullOrEmpty()
                || isSessionExpired())
            ) {
                // The queued call gets a copy of eventMap, not eventMap itself. It runs
                // the same session check again.
                mBusinessExecutor.execute {
                    sendNamespacedEvent(
                        namespace,
                        action,
                        HashMap(eventMap),
                        additionalMap
                    )
                }
                // Recreate the session
                initializeSession()
                return
            }
        }
        val metricData = ArrayList<MetricData>()
        for ((key, value) in eventMap) {
            // Spaces in keys become underscores, for example "flat id" becomes "flat_id". Other
            // characters are kept.
            val updatedKey = key.replace(' ', '_')
            metricData.add(MetricData(updatedKey, value.toString()))
        }
        if (validateRecentSession) {
            val events = ArrayList<EventsMetricsData>()
            // Every event is sent as a counter of 1, stamped with the current epoch millis.
            events.add(EventsMetricsData(action, "counter", "count", "1", System.currentTimeMillis().toString(), metricData))

            val eventMetricRequest = EventsMetricRequest(namespace, buildMetricDataList(additionalMap, true), events)

            storeAndSendRequest(eventMetricRequest, null)
        } else {

            val flat = FlatManager.getInstance().flat
            // The user, society and active flat are passed directly rather than as common
            // dimensions.
            val metricRequest = MetricRequest(action, userProfile?.userid, flat?.societyid, userProfile?.activeFlat, metricData)
            metricsEngine.sendMetricDataToCapture(metricRequest)
        }

    }

    /**
     * Ensures that a metric event is stored in the local database before attempting to send it.
     * This provides a mechanism for persistence in case the send operation is interrupted.
     *
     * @param eventMetricRequest The detailed metric event data to be processed.
     * @param id The ID of the database entry if this is a retry, otherwise null.
     */
    fun storeAndSendRequest(eventMetricRequest: EventsMetricRequest?, id: Long?) {
        if (eventMetricRequest != null) {
            // A non-null id is a resend of a stored record, so no second record is created.
            if (id != null) {
                this.metricsEngine.sendEventsToMetricCollect(eventMetricRequest, id)
            } else {
                // The request is stored as JSON before sending. If the controller or its box is
                // null, the id passed on is null.
                this.metricsEngine.sendEventsToMetricCollect(eventMetricRequest, metricsDbController?.let {
                    val jsonString = Gson().toJson(eventMetricRequest).toString()
                    val metricRequestData = MetricDbEntity(data = jsonString)
                    it.box?.put(metricRequestData)
                })
            }
        }
    }

    /**
     * Records an event in the "RAP" namespace, or "SESSION" for session active pings.
     * If a session id is required but no valid session exists, a session is initialized
     * and the event is queued to be recorded afterwards.
     *
     * @param action The event to send.
     * @param map The event attributes.
     * @param requiresSessionId Whether the event must carry a session id.
     */
    fun recordEvent(action: String, map: Map<String, Any>, requiresSessionId: Boolean) {

        // Session pings go to namespace "SESSION" and every other action goes to "RAP".
        val eventKey = if (action == "SESSION_ACTIVE") "SESSION" else "RAP"

        // Ensure session is active before recording an event.
        if (!userProfile?.userid.isNullOrEmpty() && MetricSessionUtil.retryCount < 2
            && (MetricSessionUtil.sessionToken.isNullOrEmpty() || isSessionExpired()) && requiresSessionId) {
            // if is session expiry event then skip creating session
            if (action == "SESSION_ACTIVE") {
                // A ping with no valid session is dropped rather than queued, so pings never start
                // a session.
                return
            }
            mBusinessExecutor.execute {
                // The queued call passes false, so it skips this check and is recorded without any
                // session_id dimension.
                recordEvent(action, HashMap(map), false)
            }
            initializeSession()
            return
        }

        val metricDataList = ArrayList<MetricData>()
        for ((key, value) in map) {
            val updatedKey = key.replace(' ', '_')
            metricDataList.add(MetricData(updatedKey, value.toString()))
        }

        // Common for all events
        val events = ArrayList<EventsMetricsData>()
        events.add(EventsMetricsData(action, "counter", "count", "1", System.currentTimeMillis().toString(), metricDataList))

        // session_id is included only when requiresSessionId is true.
        val eventMetricRequest = EventsMetricRequest(eventKey, buildMetricDataList(null, requiresSessionId), events)

        storeAndSendRequest(eventMetricRequest, null)

    }

    /**
     * Checks on the business executor whether a session still has to be initialized.
     */
    fun retryInitializeSession() {
        // The check runs later on the business executor, not inside the caller.
        mBusinessExecutor.execute {
            if (!userProfile?.userid.isNullOrEmpty() && MetricSessionUtil.retryCount < 2
                && (MetricSessionUtil.sessionToken.isNullOrEmpty() || isSessionExpired())) {
                initializeSession()
            }
        }
    }

    // Events

    /**
     * Handles a failed session initialization by retrying until the retry limit is reached.
     *
     * @param metricInitializeFailureEvent The failure event.
     */
    @Subscribe
    fun metricInitializeFailureEvent(metricInitializeFailureEvent: IMetricInitializeFailureEvent) {
        Log.debug("MetricsManager", "metricInitializeFailureEvent")
        // The in-flight flag is cleared first; otherwise initializeSession's guard would return
        // immediately.
        MetricSessionUtil.isSessionActive = false
        // On the first failure retryCount goes from 0 to 1 and a second attempt runs. On the
        // second failure it goes from 1 to 2, initializeSession returns at its guard, and events
        // switch to getOrCreateSessionId.
        if (MetricSessionUtil.retryCount < 2) {
            MetricSessionUtil.retryCount++
            initializeSession()
        } else {
            retryInitializeSession()
        }
    }

    /**
     * Ensures that a metric session is active by initializing one if necessary.
     * This is typically called before sending a real-time event to guarantee it is associated with a session.
     *
     * @param sendInitializeSessionEvent The event object that triggers the session check.
     */
    @Subscribe
    fun sendInitializeSessionEvent(sendInitializeSessionEvent: ISendInitializeSessionEvent) {
        // There is nothing to do without a user, or once retries are exhausted.
        if (userProfile?.userid.isNullOrEmpty() || (MetricSessionUtil.retryCount >= 2)) {
            return
        }
        if (MetricSessionUtil.sessionToken.isNullOrEmpty() || isSessionExpired()) {
            initializeSession()
        }
    }

    /**
     * Handles the successful initialization of a metric session.
     * This method stores the session token and configuration, resets the retry count,
     * and schedules the session ping.
     *
     * @param event The success event containing the session details from the server.
     */
    @Subscribe
    fun setMetricSession(event: IMetricInitializeSuccessEvent) {
        Log.debug("MetricsManager", "setMetricSession")
        val savePref = SavePref()
        // The initialization is no longer in flight.
        MetricSessionUtil.isSessionActive = false

        // Store the initialized session details
        val currentTimeMillis = System.currentTimeMillis()
        // A missing expiryTime falls back to 1200 s for the deadline, giving now + 1,200,000 ms.
        // The stored sessionTimeoutSeconds below keeps the raw value, which may be null.
        val sessionTimeout = event.sessionInitializeResponse.data.expiryTime ?: 1200
        val sessionId = event.sessionInitializeResponse.data.sessionId
        MetricSessionUtil.sessionToken = sessionId

        val prefsEdit = savePref.preferences.edit()
        prefsEdit.putString("oldSessionId", sessionId)
        // commit writes synchronously, so the next initializeSession can read oldSessionId.
        prefsEdit.commit()
        MetricSessionUtil.pingIntervalSeconds = event.sessionInitializeResponse.data.activePingInterval
        MetricSessionUtil.inactivityTimeoutSeconds = event.sessionInitializeResponse.data.lookUpDuration
        MetricSessionUtil.sessionTimeoutSeconds = event.sessionInitializeResponse.data.expiryTime
        MetricSessionUtil.lastPingTime = currentTimeMillis + sessionTimeout * 1000L
        MetricSessionUtil.sessionStartTime = currentTimeMillis

        val prefsEdit3 = savePref.preferences.edit()
        prefsEdit3.putLong("oldSessionLastEventTime", MetricSessionUtil.sessionStartTime)
        prefsEdit3.commit()

        // Reset retry tracking
        MetricSessionUtil.retryCount = 0

        // retryCount was reset to 0 above, so the token path applies again. With the token and
        // deadline just set, this queued check only initializes if the session has already expired
        // by the time it runs.
        retryInitializeSession()

        // The ping uses a 120 s fallback, while pingIntervalSeconds above stores the raw value.
        val pingIntervalSeconds = event.sessionInitializeResponse.data.activePingInterval ?: 120

        // Enqueue a ping worker job
        MetricPingWorker.enqueuePing(pingIntervalSeconds)
    }

    /**
     * Starts the recurring session ping process for a signed-in user.
     *
     * @param startActivePing The event to trigger starting the ping.
     */
    @Subscribe
    fun startActiveSessionPing(startActivePing: IStartActiveSessionPing) {
        // The ping is scheduled only for a profile with a user id.
        if(userProfile != null && userProfile?.userid != null) {
            val pingIntervalSeconds = MetricSessionUtil.pingIntervalSeconds ?: 120
            MetricPingWorker.enqueuePing(pingIntervalSeconds)
        }
    }

    /**
     * Stops the session ping process by cancelling the scheduled ping.
     *
     * @param startActivePing The event to trigger stopping the ping.
     */
    @Subscribe
    fun stopActiveSessionPing(startActivePing: IStopActiveSessionPing) {
        MetricPingWorker.cancelPing()
    }

    /**
     * Handles the successful transmission of a metric: extends the session if requested,
     * deletes the sent record and sends the next pending record.
     *
     * @param updateMetric The success event containing details about the sent metric.
     */
    @Subscribe
    fun updateMetricCollectSuccess(updateMetric: IMetricCollectEngineSuccess) {
        Log.debug("MetricsManager", "updateMetricCollectSuccess")
        val timestamp = System.currentTimeMillis()

        // This pushes the deadline forward from now. For example, a 1200 s timeout sets
        // lastPingTime to now + 1,200,000 ms.
        if(updateMetric.updateMetricSession()){
            val sessionTimeout = MetricSessionUtil.sessionTimeoutSeconds ?: 1200
            MetricSessionUtil.lastPingTime = timestamp + sessionTimeout * 1000L
            MetricSessionUtil.sessionStartTime = timestamp

            // Store the time of the last session event
            val savePref = SavePref()
            val prefsEdit = savePref.preferences.edit()
            prefsEdit.putLong("oldSessionLastEventTime", MetricSessionUtil.sessionStartTime)
            prefsEdit.commit()
        }

        val ids = updateMetric.id
        // Only positive ids refer to stored records. Null or 0 means there is nothing to delete.
        if(ids != null && ids > 0){
            metricsDbController?.deleteMetricEntries(listOf(ids))
        }

        // Only the first record returned by getMetrics(1) is resent. Each success
        // therefore triggers at most one resend, and the chain continues as each resend succeeds.
        val metricsToSend = metricsDbController?.getMetrics(1)
        if (!metricsToSend.isNullOrEmpty()) {
            // Parse the data and send it
            val request =
                Gson().fromJson(metricsToSend[0].data, EventsMetricRequest::class.java)
            metricsDbController?.let { controller ->
                val updateEntities = controller.box?.let { box ->
                    val builder = box.query()
                    // Matches just that record by id, and its timestamp is set to now before
                    // resending.
                    builder.`in`(MetricDbEntity_.__ID_PROPERTY, listOf(metricsToSend[0].id).toLongArray())
                    builder.build().find()?.toMutableList()
                }
                if (updateEntities != null) {
                    for (i in updateEntities.indices) {
                        updateEntities[i] =
                            updateEntities[i].copy(lastApiCallTimeStamp = System.currentTimeMillis())
                    }
                }
                if (!updateEntities.isNullOrEmpty()) {
                    controller.box?.put(updateEntities)
                }
            }
            // Passing the stored id keeps the resend from creating a duplicate record.
            storeAndSendRequest(request, metricsToSend[0].id)
        }
    }

    /**
     * Handles a failure to collect or send a metric.
     * This method increments a retry counter and deletes the metric record if it has failed
     * too many times, preventing a permanently failing event from clogging the database.
     *
     * @param updateMetric The failure event containing the ID of the metric record.
     */
    @Subscribe
    fun updateMetricCollectFailure(updateMetric: IMetricCollectEngineFailure) {
        Log.debug("MetricsManager", "updateMetricCollectFailure")
        val ids = updateMetric.id

        if (ids != null && ids > 0) {
            metricsDbController?.let { controller ->
                val entities = controller.box?.let { box ->
                    val builder = box.query()
                    builder.`in`(MetricDbEntity_.__ID_PROPERTY, listOf(ids).toLongArray())
                    builder.build().find()?.toMutableList()
                }
                if (entities != null) {
                    for (i in entities.indices) {
                        // Each failure increments retryCount and clears the timestamp of the
                        // matched record.
                        entities[i] = entities[i].copy(retryCount = entities[i].retryCount + 1, lastApiCallTimeStamp = null)
                    }
                }

                // A record reaching 5 failures is deleted. For example, 4 becomes 5 and the record
                // is removed, while 3 becomes 4 and it is kept.
                val metricsToDelete = entities?.filter { it.retryCount >= 5 }?.map { it.id }
                val metricsToUpdate = entities?.filter { it.retryCount < 5 }


                if (!metricsToDelete.isNullOrEmpty()) {
                    controller.deleteMetricEntries(metricsToDelete)
                }

                if (!metricsToUpdate.isNullOrEmpty()) {
                    controller.box?.put(metricsToUpdate)
                }
            }
        }
    }

    /**
     * Sends a campaign-specific metric to the analytics server.
     */
    fun sendAdCampaignMetric(status: String?, position: String?, campaignId: String?, referenceScreen: String?, sourcePage: String?, advertLink: String?, timeSpent: String?, errorMessage: String?, placement_name: String?) {

        // This reads the profile from AppController, not this.userProfile. It ignores
        // analyticsTransporter and carries no session_id.
        val flat = FlatManager.getInstance().flat

        // Construct the full payload structure as expected by the API
        val metricDataList = ArrayList<MetricData>()
        val userProfile = AppController.getInstance().userProfile

        metricDataList.add(MetricData("userId", userProfile?.userid))
        metricDataList.add(MetricData("cityId", flat?.cityId))
        metricDataList.add(MetricData("societyId", flat?.societyid))
        metricDataList.add(MetricData("flatId", flat?.flatId))
        metricDataList.add(MetricData("campaignId", campaignId))

        // Dimensions describing the campaign event
        val dimensions = ArrayList<MetricData>()
        dimensions.add(MetricData("appVersion", "6.0.0"))
        dimensions.add(MetricData("deviceType", "ANDROID"))
        dimensions.add(MetricData("platform", "MOBILE"))
        dimensions.add(MetricData("network", ConnectivityUtil.getConnectionType()))
        dimensions.add(MetricData("osVersion", Build.VERSION.RELEASE))
        dimensions.add(MetricData("status", status))
        dimensions.add(MetricData("referenceScreen", referenceScreen))
        // Falls back to referenceScreen when no placement name is given.
        dimensions.add(MetricData("adPlacementName", placement_name ?: referenceScreen))
        dimensions.add(MetricData("sourcePage", sourcePage))
        dimensions.add(MetricData("advertlink", advertLink))
        dimensions.add(MetricData("position", position))
        dimensions.add(MetricData("timeSpent", timeSpent))
        dimensions.add(MetricData("errorMessage", errorMessage))

        val events = ArrayList<EventsMetricsData>()
        events.add(EventsMetricsData("CAMPAIGNS", "counter", "count", "1", System.currentTimeMillis().toString(), dimensions))

        // Stored and sent like the other events, under namespace "SelrivoAdPlatform".
        val eventMetricRequest = EventsMetricRequest("SelrivoAdPlatform", metricDataList, events)

        storeAndSendRequest(eventMetricRequest, null)
    }

    /**
     * Sends a standard metric event.
     *
     * @param postMetricEvent The event data containing the action and payload.
     */
    @Subscribe
    fun onSendMetricEvents(postMetricEvent: IPostMetricEvent) {
        // Nothing is sent when either the action or the map is null.
        postMetricEvent.sendMetric().action?.let { action ->
            postMetricEvent.sendMetric().map?.let { map ->
                sendEvent(action, map, postMetricEvent.sendMetric().requiresSessionId)
            }
        }
    }

    /**
     * Sends a session active ping event.
     *
     * @param metricSessionActiveEvent The event data containing the action and payload.
     */
    @Subscribe
    fun onSendSessionActivePingEvents(metricSessionActiveEvent: IMetricSessionActiveEvent) {
        metricSessionActiveEvent.sendMetric().action?.let {action ->
            metricSessionActiveEvent.sendMetric().map?.let { map ->
                sendEvent(action, map, metricSessionActiveEvent.sendMetric().requiresSessionId)
            }
        }
    }

    /**
     * Sends a post-approval metric event.
     *
     * @param postApprovalMetricHandleEvent The event data containing the metric payload.
     */
    @Subscribe
    fun onPostApprovalMetricHandleEvent(postApprovalMetricHandleEvent: IPostApprovalMetricHandleEvent) {
        Log.debug("MetricsManager", "send Post Approval Metrics")
        val flat = FlatManager.getInstance().flat
        val postApprovalMetricRequest = postApprovalMetricHandleEvent.getPostApprovalMetricRequest()

        // Without a flat, the post-approval metric is not sent.
        if (flat != null) {
            postApprovalMetricRequest?.societyId = flat.societyid
            postApprovalMetricRequest?.flatId  = flat.flatId
            metricsEngine.sendMetricDataToCapture(postApprovalMetricRequest)
        }
    }

    /**
     * Sends a campaign metric event.
     *
     * @param postSpotlightMetricEvent The event data containing the campaign metric payload.
     */
    @Subscribe
    fun onSendCampaignMetricEvent(postSpotlightMetricEvent: IPostSpotlightMetricEvent) {
        // The event object performs the send itself.
        postSpotlightMetricEvent.sendCampaignMetricEvent()
    }

}
