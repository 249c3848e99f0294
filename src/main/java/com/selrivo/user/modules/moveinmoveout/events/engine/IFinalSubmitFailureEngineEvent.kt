/*
 * Failure contract whose message getter may throw JSONException, plus a shouldReload flag.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

import org.json.JSONException

interface IFinalSubmitFailureEngineEvent {
    @get:Throws(JSONException::class)
    val message: String

    fun shouldReload(): Boolean
}
