/*
 * Hands one payment submission to the move-in manager on whichever thread runs it.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentInfo
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentResponse
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentViewState

/** Submits the payment form's details for the application; the outcome comes back as payment events. */
class PaymentRunnable(
    private val state: PaymentViewState,
    private val action: PaymentAction.SubmitDetails,
    private val data: PaymentResponse,
    private val payload: ArrayList<PaymentInfo>
) : Runnable {
    override fun run() {
        // Passes the action's moveInId, the payment response's date and the prepared entries
        // through unchanged.
        ManagerFactory.getMIMOManager().submitPayment(action.moveInId, data.date, payload)
    }
}
