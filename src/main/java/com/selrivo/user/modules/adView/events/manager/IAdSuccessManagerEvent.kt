/*
 * Manager-level success event that AdViewManager posts, with a nullable url.
 */
package com.selrivo.user.modules.adView.events.manager

interface IAdSuccessManagerEvent {

    val url: String?
}
