/*
 * Contract whose only member is a nullable Long id property.
 */
package com.selrivo.user.modules.metrics.events.engine

interface IMetricCollectEngineFailure  {
    val id: Long?
}
