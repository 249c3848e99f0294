/*
 * Stores metric session rows in an ObjectBox box behind one shared instance; onStart must run
 * first to bind the box, and until then saves and clears do nothing and reads return null.
 */
package com.selrivo.user.modules.metrics.entity

import com.selrivo.user.common.database.IDatabase
import com.selrivo.user.utilities.logging.Log
import io.objectbox.Box
import io.objectbox.BoxStore

class MetricSessionDbController private constructor() : IDatabase, IMetricSessionDbController {

    private var metricsSessionBoxStore: Box<MetricSessionEntity>? = null

    override fun clearMetricSession() {
        Log.debug(TAG, "clearMetricSession data")
        // Deletes every stored session row, whatever its event type.
        metricsSessionBoxStore?.removeAll()
    }

    override fun getCurrentSessionData(): List<MetricSessionEntity>? {
        Log.debug(TAG, "getting metric data from db")

        // Loads all rows at once; an empty box yields an empty list.
        return metricsSessionBoxStore?.all
    }

    override fun onStart(boxStore: BoxStore) {
        Log.debug(TAG, "onStart")
        metricsSessionBoxStore = boxStore.boxFor(MetricSessionEntity::class.java)
    }

    override fun saveMetricSession(
        action: String?,
        map: String?,
        eventType: String?,
        namesSpace: String?,
        commonDimensions: String?
    ) {
        Log.debug(TAG, "Saving metric data in db")
        val metricSessionEntity = MetricSessionEntity(
            action = action,
            mapData = map,
            eventType = eventType,
            namesSpace = namesSpace,
            commonDimensions = commonDimensions
        )
        metricsSessionBoxStore?.put(metricSessionEntity)
    }

    companion object {

        private const val TAG = "MetricSessionDbController"

        /**
         * Created eagerly when the class loads, so every getInstance caller shares one box.
         */
        private val instance = MetricSessionDbController()

        fun getInstance() = instance
    }
}
