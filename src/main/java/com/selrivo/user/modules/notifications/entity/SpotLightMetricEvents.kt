/*
 * Wraps a spotlight campaign's single metrics request in a plain holder.
 */
package com.selrivo.user.modules.notifications.entity

import com.selrivo.user.modules.metrics.entity.EventsMetricRequest

data class SpotLightMetricEvents(
    val spotLightCampaign : EventsMetricRequest
)
