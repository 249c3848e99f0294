/*
 * Carries an event name, by default COMMUNITY_PRESSED, and an optional value.
 */
package com.selrivo.user.utilities.flutterUtils

data class HandleUIEventsModel (
    val eventName: String = FlutterConstant.NativeUIEventName.COMMUNITY_PRESSED.toString(),
    val value1 : String? = null
)
