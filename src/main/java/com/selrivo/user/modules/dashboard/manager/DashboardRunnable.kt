/*
 * Wraps one call event in a Runnable so another thread or queue can process it later. The
 * constructor that is called fixes both the mode and the manager to use, and run() reads them to
 * choose a branch. Mode 0 passes every field unchanged to the dashboard manager's engine. Mode 1
 * turns the fields into name/value metric pairs. It sends them only when a current flat and a user
 * profile both exist at run time.
 */
package com.selrivo.user.modules.dashboard.manager

import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.metrics.entity.MetricData
import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.modules.metrics.manager.MetricsManager

// Mode 0 forwards the call event to DashboardManager, mode 1 sends it as a metric request.
class DashboardRunnable : Runnable {
    val mode: Int
    /**
     * The type is IManager, but each constructor pairs its mode with the matching concrete
     * manager, so the casts in run() line up with the mode.
     */
    val target: IManager
    val callId: String
    val status: String
    val callerId: String
    val receiverId: String
    val callDuration: String
    val eventName: String

    constructor(
        m: DashboardManager,
        callId: String,
        status: String,
        callerId: String,
        receiverId: String,
        callDuration: String,
        eventName: String
    ) {
        mode = 0
        target = m
        this.callId = callId
        this.status = status
        this.callerId = callerId
        this.receiverId = receiverId
        this.callDuration = callDuration
        this.eventName = eventName
    }

    constructor(
        callId: String,
        status: String,
        callerId: String,
        receiverId: String,
        m: MetricsManager,
        eventName: String
    ) {
        mode = 1
        target = m
        this.callId = callId
        this.status = status
        this.callerId = callerId
        this.receiverId = receiverId
        // The metrics constructor takes no duration, so call_duration is always sent as an empty
        // string in mode 1.
        this.callDuration = ""
        this.eventName = eventName
    }

    override fun run() {
        when (mode) {
            0 -> {
                val engine = (target as DashboardManager).engine
                engine.logCallEvent(callId, status, callerId, receiverId, callDuration, eventName)
            }

            1 -> {
                val m = target as MetricsManager
                // The flat is read when run() executes, not when the runnable is built, so it
                // reflects whichever flat is current at that moment.
                val flat = FlatManager.instance.currentFlat
                val metrics: MutableList<MetricData> = ArrayList()
                metrics.add(MetricData("call_id", callId))
                metrics.add(MetricData("status", status))
                metrics.add(MetricData("caller_id", callerId))
                metrics.add(MetricData("receiver_id", receiverId))
                metrics.add(MetricData("call_duration", callDuration))
                val userData = m.userProfile
                // If either the flat or the profile is null, the metrics are built and then
                // discarded, with no retry.
                if (flat != null && userData != null) {
                    val metricRequest = MetricRequest(
                        eventName, userData.userid,
                        flat.societyid, flat.flatId, metrics
                    )
                    m.metricsEngine.sendMetricDataToCapture(metricRequest)
                }
            }
        }
    }
}
