/*
 * Manager-level failure event that AdViewManager posts with the engine's message.
 */
package com.selrivo.user.modules.adView.events.manager

interface IAdViewFailureManagerEvent {

    val message: String
}
