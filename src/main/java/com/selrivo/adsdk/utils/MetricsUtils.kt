/*
 * Builds MetricRequest payloads, the type MetricMainRepository.sendMetrics takes. Each payload
 * holds a single counter MetricData with value "1" and the current time in milliseconds. Both
 * builders read user, society, flat, city and app version from SelrivoAdSdk.propertiesMap. They
 * put these, with the campaign id, into the group dimensions, and put per-event details into the
 * metric's own dimension list. getMetricData takes fixed event fields and adds timeSpent and
 * errorMessage only when present. getMetricRequestData adds the device fields and then every entry
 * of a caller-supplied map.
 */
package com.selrivo.adsdk.utils

import android.os.Build
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.database.model.Dimension
import com.selrivo.adsdk.database.model.MetricData
import com.selrivo.adsdk.database.model.MetricRequest

object MetricsUtils {
    private const val MOBILE = "MOBILE"
    private const val ANDROID = "ANDROID"

    fun getMetricData(
        eventName: String?,
        visitorType: String,
        adPlacementName: String,
        referenceScreen: String,
        sourcePage: String?,
        errorMsg: String?,
        campaignId: String?,
        timeSpent: Long
    ): MetricRequest {
        // Each cast is to a nullable String, so a missing key gives null. A value of another type
        // throws ClassCastException.
        val appVersion = SelrivoAdSdk.propertiesMap["app-version"] as String?
        val userId = SelrivoAdSdk.propertiesMap["userid"] as String?
        val societyId = SelrivoAdSdk.propertiesMap["society_id"] as String?
        val flatId = SelrivoAdSdk.propertiesMap["flatid"] as String?
        val cityId = SelrivoAdSdk.propertiesMap["cityId"] as String?

        // group dimensions
        val groupDimensions = ArrayList<Dimension>()
        // A key missing from propertiesMap still adds its dimension, with a null value.
        groupDimensions.add(Dimension("userId", userId))
        groupDimensions.add(Dimension("societyId", societyId))
        groupDimensions.add(Dimension("flatId", flatId))
        groupDimensions.add(Dimension("cityId", cityId))
        groupDimensions.add(Dimension("campaignId", campaignId))

        // dimensions
        val dimensions = ArrayList<Dimension>()
        dimensions.add(Dimension("adPlacementName", adPlacementName))
        // The event name is sent under the key "status".
        dimensions.add(Dimension("status", eventName))
        dimensions.add(Dimension("referenceScreen", referenceScreen))
        dimensions.add(Dimension("visitor", visitorType))
        dimensions.add(Dimension("appVersion", appVersion))
        dimensions.add(Dimension("sdkVersion", "1.0.0"))
        dimensions.add(Dimension("deviceType", ANDROID))
        dimensions.add(Dimension("sourcePage", sourcePage))
        dimensions.add(Dimension("platform", MOBILE))
        dimensions.add(Dimension("network", SelrivoAdSdk.metricsNetwork))
        dimensions.add(Dimension("osVersion", Build.VERSION.RELEASE))
        // Zero or negative times are left out. timeSpent 0 adds nothing, while 1500 adds "1500".
        if (timeSpent > 0) {
            dimensions.add(Dimension("timeSpent", timeSpent.toString()))
        }
        // Only null is skipped, so an empty message is still sent.
        if (errorMsg != null) {
            dimensions.add(Dimension("errorMessage", errorMsg))
        }


        // metricData

        val metricData = MetricData(
            "CAMPAIGNS",
            "counter",
            "count",
            "1",
            System.currentTimeMillis().toString(),
            dimensions
        )
        // The request always carries exactly one MetricData.
        val metricDataList = ArrayList<MetricData>()
        metricDataList.add(metricData)

        return MetricRequest(
            "SelrivoAdPlatform",
            groupDimensions,
            metricDataList
        )
    }


    /**
     * Unlike getMetricData, this has no fixed placement, screen or status fields. Any
     * event-specific dimension comes from map.
     */
    fun getMetricRequestData(
        map: Map<String, Any>,
        eventType: String,
        campaignId: String
    ): MetricRequest {

        val appVersion = SelrivoAdSdk.propertiesMap["app-version"] as String?
        val userId = SelrivoAdSdk.propertiesMap["userid"] as String?
        val societyId = SelrivoAdSdk.propertiesMap["society_id"] as String?
        val flatId = SelrivoAdSdk.propertiesMap["flatid"] as String?
        val cityId = SelrivoAdSdk.propertiesMap["cityId"] as String?


        // group dimensions
        val groupDimensions = ArrayList<Dimension>()
        groupDimensions.add(Dimension("userId", userId))
        groupDimensions.add(Dimension("societyId", societyId))
        groupDimensions.add(Dimension("flatId", flatId))
        groupDimensions.add(Dimension("cityId", cityId))
        groupDimensions.add(Dimension("campaignId", campaignId))

        // dimensions
        val dimensions = ArrayList<Dimension>()
        dimensions.add(Dimension("platform", MOBILE))
        dimensions.add(Dimension("osVersion", Build.VERSION.RELEASE))
        dimensions.add(Dimension("sdkVersion", "1.0.0"))
        dimensions.add(Dimension("deviceType", ANDROID))
        dimensions.add(Dimension("appVersion", appVersion))
        dimensions.add(Dimension("network", SelrivoAdSdk.metricsNetwork))


        // extra dimensions supplied by the caller
        for ((key, value) in map) {
            // Values are turned into text with toString, so 3 becomes "3". A key that matches a
            // fixed dimension such as platform is added as a second entry and does not replace the
            // first.
            dimensions.add(Dimension(key,value.toString()))
        }

        // metricData

        val metricData = MetricData(
            "CAMPAIGNS",
            "counter",
            "count",
            "1",
            System.currentTimeMillis().toString(),
            dimensions
        )
        val metricDataList = ArrayList<MetricData>()
        metricDataList.add(metricData)

        return MetricRequest(
            "SelrivoAdPlatform",
            groupDimensions,
            metricDataList
        )
    }


}
