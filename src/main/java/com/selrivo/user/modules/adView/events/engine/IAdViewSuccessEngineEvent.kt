/*
 * Engine-side ad view success event, where the url may be null.
 */
package com.selrivo.user.modules.adView.events.engine

interface IAdViewSuccessEngineEvent {

    val url: String?
}
