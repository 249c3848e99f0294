package com.selrivo.user.utilities.flutterUtils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.utilities.logging.Log
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

/**
 * Routes calls from Dart to the helper's FlutterToNativeCallback. The method name is the callback
 * member's name and the arguments are a map keyed by its parameter names; JSON-carrying members
 * take the JSON text as the whole argument.
 */
class FlutterMethodCallHandler(private val helper: MethodChannelHelper) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val cb = helper.callback
        fun s(key: String): String = call.argument<String>(key).orEmpty()
        fun map(key: String): HashMap<*, *> = call.argument<Map<*, *>>(key)?.let { HashMap(it) } ?: HashMap<Any, Any>()
        try {
            when (call.method) {
                "sendAnalyticsEvent" -> cb.sendAnalyticsEvent(s("eventName"), s("category"), map("params"), map("flatDetails"))
                "postMessage" -> cb.postMessage(s("channel"), map("data"))
                "setLoading" -> cb.setLoading(call.argument<Boolean>("isLoading") == true)
                "showError" -> cb.showError(s("message"))
                "openUrl" -> cb.openUrl(s("url"))
                "closeFlutterScreen" -> cb.closeFlutterScreen()
                "getCurrentRoute" -> return result.success(cb.getCurrentRoute())
                "updateCallsCount" -> cb.updateCallsCount(
                        Gson().fromJson(call.arguments as String, ChatAndMissedCallsCountEntity::class.java))
                "handleJsonString" -> cb.handleJsonString(call.arguments as String)
                "handleJsonEvent" -> cb.handleJsonEvent(JSONObject(call.arguments as String))
                "onPageTitleChanged" -> cb.onPageTitleChanged(s("title"))
                "refreshHome" -> cb.refreshHome()
                "updateFlatDetails" -> cb.updateFlatDetails(s("flatId"), s("cityId"), s("roleId"), s("societyId"),
                        s("flatType"), s("tenanted"), s("relation"), call.argument("profileImage"),
                        call.argument("unreadMessages"), call.argument("vehicles"))
                "openScreen" -> cb.openScreen(s("screen"))
                "getSessionToken" -> return result.success(cb.getSessionToken())
                "onLaunchPadAction" -> cb.onLaunchPadAction(
                        Gson().fromJson(s("action"), LaunchPadAction::class.java),
                        call.argument<String>("args")?.let { JsonParser.parseString(it) }, call.argument("onError"))
                else -> return result.notImplemented()
            }
            result.success(null)
        } catch (e: Exception) {
            Log.error("FlutterMethodCallHandler", "${call.method}: ${e.message}")
            result.error("native_error", e.message, null)
        }
    }
}
