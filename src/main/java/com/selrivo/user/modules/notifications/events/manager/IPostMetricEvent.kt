package com.selrivo.user.modules.notifications.events.manager

import com.selrivo.user.modules.notifications.entity.MetricsEvents

/**
 * Custom helper interface to post metrics events
 */
interface IPostMetricEvent {
    /**
     * The return is non-null, unlike the nullable request in IPostApprovalMetricHandleEvent.
     */
    fun sendMetric(): MetricsEvents
}
