/*
 * Manager-level payment success signal with no payload; its type alone conveys the outcome.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.events.manager.IPaymentSubmitSuccessManagerEvent

class MIMOManagerSubmitPaymentSuccessEvent(): IPaymentSubmitSuccessManagerEvent {
}
