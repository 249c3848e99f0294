/*
 * Declares what a host must supply to the Flutter side: analytics and channel messages, loading
 * and error display, URL and screen opening, closing the screen, the current route and session
 * token, counts, JSON events, flat details and launch-pad actions.
 */
package com.selrivo.user.utilities.flutterUtils

import com.google.gson.JsonElement
import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import org.json.JSONException
import org.json.JSONObject

interface FlutterToNativeCallback {
    fun sendAnalyticsEvent(eventName: String, category: String, params: HashMap<*, *>, flatDetails: HashMap<*,*>)
    fun postMessage(channel: String, data: HashMap<*, *>)
    fun setLoading(isLoading: Boolean)
    fun showError(message: String)
    fun openUrl(url: String)
    fun closeFlutterScreen()
    fun getCurrentRoute(): String?
    fun updateCallsCount(chatAndMissedCallsCountEntity: ChatAndMissedCallsCountEntity)
    @Throws(JSONException::class)
    fun handleJsonString(jsonString: String)
    @Throws(JSONException::class)
    fun handleJsonEvent(jsonObject: JSONObject)
    fun onPageTitleChanged(title: String)
    fun refreshHome()
    /**
     * Only profileImage, unreadMessages and vehicles may be null; the other flat fields must be
     * non-null strings.
     */
    fun updateFlatDetails(
        flatId: String,
        cityId: String,
        roleId: String,
        societyId: String,
        flatType: String,
        tenanted: String,
        relation: String,
        profileImage: String?,
        unreadMessages: String?,
        vehicles: String?
    )
    fun openScreen(screen: String)
    fun getSessionToken(): String?
    fun onLaunchPadAction(action: LaunchPadAction, args: JsonElement?, onError: String?)
}
