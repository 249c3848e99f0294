/*
 * Wraps an engine-level payment submit failure as a manager-level event, exposing only its
 * message; the engine event stays private.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.engine.IPaymentSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IPaymentSubmitFailureManagerEvent

class MIMOManagerSubmitPaymentFailureEvent(private val event: IPaymentSubmitFailureEngineEvent) :
    IPaymentSubmitFailureManagerEvent {
    override val message: String
        get() = event.message

}
