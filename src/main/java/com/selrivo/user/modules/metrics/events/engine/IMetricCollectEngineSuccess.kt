/*
 * Contract pairing a nullable Long id with an updateMetricSession call that returns a Boolean.
 */
package com.selrivo.user.modules.metrics.events.engine

 interface IMetricCollectEngineSuccess {
     val id: Long?
     fun updateMetricSession(): Boolean
}
