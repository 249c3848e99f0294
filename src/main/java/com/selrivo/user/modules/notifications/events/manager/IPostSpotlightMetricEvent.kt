package com.selrivo.user.modules.notifications.events.manager

import com.selrivo.user.modules.notifications.entity.SpotLightMetricEvents

/**
 * Custom helper interface to post Spotlight events
 */
interface IPostSpotlightMetricEvent {
    /**
     * The return is non-null, and Spotlight uses SpotLightMetricEvents rather than MetricsEvents.
     */
    fun sendCampaignMetricEvent(): SpotLightMetricEvents
}
