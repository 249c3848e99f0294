package com.selrivo.user.modules.dashboard.ui.viewmodels

import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.modules.metrics.manager.MetricsManager

/**
 * Sends one metric request off the main thread; mode 0 is the only kind.
 */
class MetricTask(private val request: MetricRequest, private val mode: Int) : Runnable {
    override fun run() {
        MetricsManager.getInstance().metricsEngine.sendMetricDataToCapture(request)
    }
}
