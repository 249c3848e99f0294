/*
 * Contract for persisting metric session records built from raw strings.
 */
package com.selrivo.user.modules.metrics.entity

interface IMetricSessionDbController {
    fun saveMetricSession(
        action : String?,
        map: String?,
        eventType : String?,
        namesSpace : String?,
        commonDimensions : String?
    )
    fun clearMetricSession()

    /**
     * The return type is nullable, so callers must handle null as well as an empty list.
     */
    fun getCurrentSessionData() : List<MetricSessionEntity>?
}
