/*
 * Runs as a Runnable on an executor and turns one ad interaction into a call on the shared
 * MetricsManager. For the campaign case it builds the request itself. User and flat identifiers
 * plus the campaign id go into the global dimensions. Fixed placement details, the current network
 * type, the OS release and every eventMap entry go into a single counter metric, which is handed
 * to storeAndSendRequest. All other ids pass action and eventMap straight to recordEvent.
 */
package com.selrivo.user.modules.adView.ui.viewmodel

import android.os.Build
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.metrics.entity.EventsMetricRequest
import com.selrivo.user.modules.metrics.entity.EventsMetricsData
import com.selrivo.user.modules.metrics.entity.MetricData
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.utilities.ConnectivityUtil

/**
 * Runs a metrics task chosen by [actionId]; 1 sends a campaign counter event,
 * every other id records [action] with [eventMap].
 */
class AdViewActionTask(
    private val actionId: Int,
    private val action: String,
    private val eventMap: Map<String, Any>
) : Runnable {

    override fun run() {
        // Ids 0, 2 and any unlisted id make the same recordEvent call with true as the third
        // argument, so only id 1 behaves differently.
        when (actionId) {
            0 -> {
                val metricsManager = MetricsManager.metricsManager
                metricsManager.recordEvent(action, eventMap, true)
            }
            1 -> {
                val metricsManager = MetricsManager.metricsManager
                // activeFlat may be null. The flat dimensions then hold null values and the task
                // still runs; a missing user profile is handled the same way for userId.
                val flat = FlatManager.INSTANCE.activeFlat

                val globalDimensions: ArrayList<MetricData> = ArrayList()
                globalDimensions.add(MetricData("userId", AppController.getInstance().userProfile?.userid))
                globalDimensions.add(MetricData("cityId", flat?.cityId))
                globalDimensions.add(MetricData("societyId", flat?.societyid))
                globalDimensions.add(MetricData("flatId", flat?.flatId))
                globalDimensions.add(MetricData("campaignId", action))

                val counterDimensions: ArrayList<MetricData> = ArrayList()
                counterDimensions.add(MetricData("appVersion","6.0.0"))
                counterDimensions.add(MetricData("deviceType","ANDROID"))
                counterDimensions.add(MetricData("platform","MOBILE"))
                counterDimensions.add(MetricData("network",
                    ConnectivityUtil.getConnectionType()))
                counterDimensions.add(MetricData("osVersion",Build.VERSION.RELEASE))
                counterDimensions.add(MetricData("referenceScreen","POST_APPROVAL_CARD"))
                counterDimensions.add(MetricData("adPlacementName","POST_APPROVAL_CARD"))
                counterDimensions.add(MetricData("sourcePage","NOTFICATION_APPROVAL_FLOW"))
                counterDimensions.add(MetricData("notificationType","FULL_SCREEN"))

                // Each value is turned into text with toString and appended after the fixed
                // dimensions. A key equal to a fixed one, such as platform, adds a second entry to
                // the list instead of replacing the first.
                for ((key, value) in eventMap) {
                    counterDimensions.add(MetricData(key, value.toString()))
                }

                val metricsDataList = ArrayList<EventsMetricsData>()
                // One counter metric with value "1" is sent for each run. Its timestamp is the
                // epoch milliseconds taken when run executes, not when the task was created.
                metricsDataList.add(
                    EventsMetricsData("CAMPAIGNS", "counter", "count", "1", System.currentTimeMillis().toString(), counterDimensions)
                )
                val eventsMetricRequest = EventsMetricRequest("SelrivoAdPlatform", globalDimensions, metricsDataList)
                metricsManager.storeAndSendRequest(eventsMetricRequest, null)
            }
            2 -> {
                val metricsManager = MetricsManager.metricsManager
                metricsManager.recordEvent(action, eventMap, true)
            }
            else -> {
                MetricsManager.metricsManager.recordEvent(action, eventMap, true)
            }
        }
    }
}
