/*
 * Manager event that supplies an approval metric request, which may be null.
 */
package com.selrivo.user.modules.notifications.events.manager

import com.selrivo.user.modules.metrics.entity.MetricRequest

interface IPostApprovalMetricHandleEvent {
    fun getPostApprovalMetricRequest(): MetricRequest?
}
