/*
 * Keeps pending metric entities in an ObjectBox box and hands them out in batches for sending.
 * onStart must run first: until then the box is null, getMetrics returns an empty list and
 * deleteMetricEntries does nothing. getMetrics purges entries that have failed too often, then
 * returns a batch without recently attempted entries. The caller removes delivered entries by id.
 */
package com.selrivo.user.modules.metrics.engine

import androidx.compose.runtime.internal.StabilityInferred

import com.selrivo.user.common.database.IDatabase
import com.selrivo.user.modules.metrics.entity.MetricDbEntity
import com.selrivo.user.modules.metrics.entity.MetricDbEntity_
import com.selrivo.user.utilities.logging.Log

import io.objectbox.Box
import io.objectbox.BoxStore

@StabilityInferred(parameters = 0)
class MetricsDbController : IDatabase, IMetricsDbController {
    var box: Box<MetricDbEntity>? = null
    fun getMetrics(retryCount: Int): List<MetricDbEntity> {
        box?.let {
            // Entries with a retryCount of 5 or more are deleted for good before any batch is
            // read.
            it.query().greaterOrEqual(MetricDbEntity_.retryCount, 5).build().remove()
        }
        box?.let {
            // Entries whose last API call was less than 30 s ago are skipped
            val thresholdTimeForPartialResponse = 30000L
            // find(0, n) takes at most retryCount entries from offset 0, so the parameter is a
            // batch size. The 30 s filter runs after that limit, so a batch of 10 with 3 entries
            // attempted 10 s ago returns 7.
            return it.query()
                .build()
                .find(0, retryCount.toLong())
                ?.filter { metricEntityObj ->
                    if (metricEntityObj.lastApiCallTimeStamp != null) {
                        System.currentTimeMillis()
                            .minus(
                                metricEntityObj.lastApiCallTimeStamp!!
                            ) > thresholdTimeForPartialResponse
                    } else {
                        true
                    }
                } ?: emptyList()
        }
        return emptyList()
    }

    fun deleteMetricEntries(metricIds: List<Long>) {
        box?.let {
            // An empty id list skips the removal call.
            if (metricIds.isNotEmpty()) {
                it.removeByIds(metricIds)
            }
        }
    }

    override fun onStart(boxStore: BoxStore?) {
        Log.debug("MetricsDbController", "onStart")
        box = boxStore?.boxFor(MetricDbEntity::class.java)
    }

    companion object {
        /**
         * One shared controller is created eagerly, and onStart sets its box.
         */
        val instance = MetricsDbController()
    }
}
