/*
 * Marker type for the ad-view engine; it declares no members.
 */
package com.selrivo.user.modules.adView.engine

interface IAdViewEngine {
}
