/*
 * Engine-side ad view failure event, read by AdViewManager for its message.
 */
package com.selrivo.user.modules.adView.events.engine

interface IAdViewFailureEngineEvent {

    val message: String
}
