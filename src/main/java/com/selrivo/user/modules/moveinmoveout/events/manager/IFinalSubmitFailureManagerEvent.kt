/*
 * Failure contract whose message getter may throw JSONException, plus a shouldReload flag.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager

import org.json.JSONException

interface IFinalSubmitFailureManagerEvent {
    @get:Throws(JSONException::class)
    val message: String
    fun shouldReload(): Boolean
}
