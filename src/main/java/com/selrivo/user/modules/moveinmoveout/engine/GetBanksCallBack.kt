/*
 * Turns the bank-list reply into events on the engine's bus. A parsed BankListResponse becomes a
 * success event that exposes its cnd field, while the info and error paths both become failure
 * events. The engine creates one of these per getBankList call and attaches the auth filter before
 * executing it. This class only reads engine.mEventBus, which must already be set.
 */
package com.selrivo.user.modules.moveinmoveout.engine

import com.lyokone.location.SharedHelpers
import com.selrivo.user.modules.moveinmoveout.entity.response.BankListResponse
import com.selrivo.user.modules.moveinmoveout.events.engine.IBankListFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IBankListSuccessEngineEvent
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

class GetBanksCallBack(val engine: MIMOEngine) : BaseJsonHttpCallBack() {
    /**
     * The server's message is ignored here, and subscribers always get the fixed busy-server text.
     */
    override fun handleInfo(jsonResponse: JSONObject?, message: String) {
        Log.debug(MODULE_TAG, "sendReminder: onEmptyData ")
        engine.mEventBus.postDirect(object : IBankListFailureEngineEvent {
            override val message get() = "Orchardly servers are busy, please wait for a moment and try again."
        });
    }

    override fun handleSuccess(
        time: Long,
        jsonResponse: JSONObject?
    ) {
        // the helper logs the message and hands back a fresh Gson
        val response = SharedHelpers.logAndCreateGson(MODULE_TAG,"sendReminder: onSuccess ")
            .fromJson(jsonResponse.toString(), BankListResponse::class.java);

        // data is a getter over the captured response, so every read returns the cnd of this
        // single parse.
        engine.mEventBus.postDirect(object : IBankListSuccessEngineEvent {
            override val data get() = response.cnd
        });
    }

    override fun handleErrorMessage(
        jsonResponse: JSONObject?,
        message: String
    ) {
        // Unlike handleInfo, this path passes the server's message through unchanged.
        Log.debug(MODULE_TAG, "sendReminder: onError $message")
        engine.mEventBus.postDirect(object : IBankListFailureEngineEvent {
            override val message get() = message
        });
    }
    companion object{
        private const val MODULE_TAG = "MIMOEngine"
    }
}
