/*
 * Connects native code to a Flutter engine over one MethodChannel. initChannel builds the channel
 * on the engine's binary messenger and routes incoming Dart calls to a FlutterMethodCallHandler
 * built around this helper. The send methods push one-way calls to Dart, each with a JSON string
 * or a plain string argument. initChannel must run before any send method, because methodChannel
 * is lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.selrivo.user.utilities.flutterUtils

import com.selrivo.user.utilities.logging.Log
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class MethodChannelHelper {
  lateinit var methodChannel: MethodChannel
  internal lateinit var callback: FlutterToNativeCallback
  var isInitialized: Boolean = false
  var isDestroyed: Boolean = false

  companion object {
    const val DEFAULT_TAB = 0
  }

  fun initChannel(
    flutterEngine: FlutterEngine,
    callback: FlutterToNativeCallback,
  ) {
    // The channel name must match the one the Dart side listens on, or the calls reach no handler.
    this.methodChannel =
      MethodChannel(
        flutterEngine.dartExecutor.binaryMessenger,
        "com.selrivo.user.modules.flutter/channels",
      )
    this.callback = callback
    this.methodChannel.setMethodCallHandler(FlutterMethodCallHandler(this))
  }

  fun requestPageVisibility() {
    methodChannel!!.invokeMethod("getCurrentPageVisible", null, null)
  }

  fun sendUiEvent(
    eventName: String?,
    value1: String? = null,
    value2: String? = null,
  ) {
    val eventJson = JSONObject()
    Log.debug("MethodChannelHelper", "handleUIEvents,value1=${value1}")
    eventJson.put("event_name", eventName)

    // Optional params are added only when non-null, so sendUiEvent("open", "a") sends
    // {"event_name":"open","param_1":"a"} with no param_2 key.
    value1?.let {
      eventJson.put("param_1", value1)
    }
    value2?.let {
      eventJson.put("param_2", value2)
    }
    // Passing null as the result handler means no reply or error from Dart comes back here.
    methodChannel!!.invokeMethod("handleUiEvent", eventJson.toString(), null)
  }

  fun sendFlutterNavigation(
    route: String?,
    contentId: String? = null,
    contentType: String? = null,
    rid: String? = null,
    uid: String? = null,
    payload: String? = null,
    gatheringId: String? = null,
    tab: Int? = null,
    petId: String? = null,
    source: String? = null,
    deviceId: String? = null,
    shouldShowPrivatePage: Boolean? = null,
  ) {
    val eventJson = JSONObject()
    // putOpt skips null values, so only the arguments that were given appear. For example, route
    // "home" with tab 2 yields {"route":"home","tab":2}, and tab stays a JSON number.
    eventJson.putOpt("route", route)
    eventJson.putOpt("content_id", contentId)
    eventJson.putOpt("content_type", contentType)
    eventJson.putOpt("rid", rid)
    eventJson.putOpt("uid", uid)
    eventJson.putOpt("payload", payload)
    eventJson.putOpt("tab", tab)
    eventJson.putOpt("gatheringId", gatheringId)
    eventJson.putOpt("petId", petId)
    eventJson.putOpt("source", source)
    eventJson.putOpt("device_id", deviceId)
    eventJson.putOpt("shouldShowPrivatePage", shouldShowPrivatePage)
    methodChannel!!.invokeMethod("handleFlutterNavigation", eventJson.toString(), null)
  }

  fun sendNotificationSettingsIssue(eventJson: String) {
    methodChannel!!.invokeMethod("notificationSettingsIssue", eventJson, null)
  }

  fun sendScreenVisibility(isVisible: String) {
    methodChannel.invokeMethod("screenVisibility", isVisible, null)
  }

  fun sendUserInfoParams(userInfoParams: String?) {
    methodChannel!!.invokeMethod("updateUserInfoParams", userInfoParams, null)
  }
}
