/*
 * Contract requiring implementers to expose one non-null SessionInitializeResponse property, its
 * only member.
 */
package com.selrivo.user.modules.metrics.events.engine

import com.selrivo.user.modules.metrics.entity.SessionInitializeResponse

 interface IMetricInitializeSuccessEvent {
     val sessionInitializeResponse: SessionInitializeResponse
}
