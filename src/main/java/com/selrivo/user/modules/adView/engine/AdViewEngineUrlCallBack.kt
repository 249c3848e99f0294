/*
 * Turns each HTTP outcome of the creatives request into one event posted on the engine's bus:
 * failures carry a message, and success carries a chosen link URL. If the engine has no bus yet,
 * nothing is posted and the outcome is only logged.
 */
package com.selrivo.user.modules.adView.engine

import com.google.gson.Gson
import com.selrivo.user.modules.adView.entity.AdViewResponse
import com.selrivo.user.modules.adView.entity.links
import com.selrivo.user.modules.adView.events.engine.IAdViewFailureEngineEvent
import com.selrivo.user.modules.adView.events.engine.IAdViewSuccessEngineEvent
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import org.json.JSONException
import org.json.JSONObject

class AdViewEngineUrlCallBack(val engine: AdViewEngine) : BaseJsonHttpCallBack() {

    override fun handleInfo(e: JSONObject?, message: String) {
        // Stays the default unless the payload has a readable "message" string; a JSONException
        // keeps the default.
        var errMessage = "Acme servers are busy, please wait for a moment and try again."

        Log.debug(AdViewEngine.TAG, "getUrl: onEmptyData ")
        if(e?.has("message") == true)
        {
            try {

                val messData = e.getString("message")

                errMessage = messData
            } catch (e: JSONException) {
                Log.warnWithThrowable(AdViewEngine.TAG, e.message, e)
            }
        }

        val eventBus: EventbusImpl? = engine.eventBus
        if (eventBus != null) {
            eventBus.postDirect(
                object : IAdViewFailureEngineEvent {
                    override val message: String get() {
                        return errMessage
                    }
                }
            )
        }

    }


    override fun handleErrorMessage(error: JSONObject?, message: String) {
        Log.debug(AdViewEngine.TAG, "getUrl: onError " + message)
        val errMessage = message
        val eventBus: EventbusImpl? = engine.eventBus
        if (eventBus != null) {
            eventBus.postDirect(
                object : IAdViewFailureEngineEvent {
                    override val message: String get() {
                        return errMessage
                    }
                }
            )
        }
    }

    override fun handleSuccess(responseTimeMs: Long, response: JSONObject) {
        // Gson can leave fields null despite their non-null Kotlin types, which is why every step
        // of the chain below uses ?..
        val adViewResponse = Gson().fromJson<AdViewResponse>(
            response.toString(),
            AdViewResponse::class.java
        )
        Log.debug(AdViewEngine.TAG, adViewResponse.toString())
        val eventBus: EventbusImpl? = engine.eventBus
        if (eventBus != null) {
            eventBus.postDirect(
                object : IAdViewSuccessEngineEvent {
                    // Computed each time it is read, from the first creative's first media
                    // content. With two or more links, the first one with deviceOs "N" wins, and
                    // if none matches the URL is null. With exactly one link its URL is used
                    // whatever its deviceOs. For example, [I→a, N→b] gives b, [I→a] gives a, and
                    // an empty list or any missing level gives null.
                    override val url: String? get() {
                        var url: String? = null
                        val links: List<links>? =
                            adViewResponse?.creatives?.getOrNull(0)?.mediaContent?.getOrNull(0)?.typeContent
                                ?.linkTemplate?.links
                        if (links != null) {
                            if (links.size > 1) for (link in links) {
                                if (link.deviceOs == "N") {
                                    url = link.url
                                    break
                                }
                            } else url = links.firstOrNull()?.url
                        }
                        return url
                    }
                }
            )
        }
    }
}
