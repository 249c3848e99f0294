/*
 * Wraps a session map as a "SESSION_ACTIVE" metric event, which MetricsManager posts on its event
 * bus and forwards to sendEvent.
 */
package com.selrivo.user.modules.metrics.manager

import com.selrivo.user.modules.notifications.entity.MetricsEvents

import java.util.HashMap

class SessionActiveMetricEvent(private val sessionMap: HashMap<String, String>) : IMetricSessionActiveEvent {
    override fun sendMetric(): MetricsEvents {
        // recordEvent sends this action under namespace "SESSION" and never starts a new session
        // for it.
        return MetricsEvents("SESSION_ACTIVE", sessionMap)
    }
}
