/*
 * Converts the payment-submission reply from MIMOEngine.submitPayment into events on the engine's
 * bus. Success posts an event with no data and leaves the body unread. The info path posts a
 * failure with a fixed busy-server text, and the error path passes the server's message through.
 */
package com.selrivo.user.modules.moveinmoveout.engine

import com.selrivo.user.modules.moveinmoveout.events.engine.IPaymentSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IPaymentSubmitSuccessEngineEvent
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

class SubmitPaymentCallBack(val engine: MIMOEngine) : BaseJsonHttpCallBack() {
    /**
     * The message argument is ignored here, unlike in handleErrorMessage.
     */
    override fun handleInfo(jsonResponse: JSONObject?, message: String) {
        Log.debug(MODULE_TAG, "submitPayment: onEmptyData ")
        engine.mEventBus.postDirect(object : IPaymentSubmitFailureEngineEvent {
            override val message get() = "Orchardly servers are busy, please wait for a moment and try again."
        });
    }

    override fun handleSuccess(
        time: Long,
        jsonResponse: JSONObject?
    ) {
        Log.debug(MODULE_TAG, "submitPayment: onSuccess ")
        engine.mEventBus.postDirect(object : IPaymentSubmitSuccessEngineEvent {

        });
    }

    override fun handleErrorMessage(
        jsonResponse: JSONObject?,
        message: String
    ) {
        Log.debug(MODULE_TAG, "submitPayment: onError $message")
        engine.mEventBus.postDirect(object : IPaymentSubmitFailureEngineEvent {
            override val message get() = message
        });
    }
    companion object{
        private const val MODULE_TAG = "MIMOEngine"
    }
}
