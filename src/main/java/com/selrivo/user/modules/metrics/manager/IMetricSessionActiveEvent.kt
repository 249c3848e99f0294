/*
 * Contract with a single method, sendMetric, that must return a non-null MetricsEvents value.
 */
package com.selrivo.user.modules.metrics.manager

import com.selrivo.user.modules.notifications.entity.MetricsEvents

interface IMetricSessionActiveEvent {
     fun sendMetric(): MetricsEvents
}
