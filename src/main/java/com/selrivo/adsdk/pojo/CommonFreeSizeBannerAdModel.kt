/*
 * Holds what a free-size banner ad shows and tracks; only campaignId is required, while every
 * other field, width and height included, may be null.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonFreeSizeBannerAdModel(
    val campaignId: String,
    val bannerImageUrl: String?,
    val title: String?,
    val subTitle: String?,
    val description: String?,
    val action: Action?,
    val screenRenderTrackingDetails: String?,
    val buttonClickTrackingDetails: String?,
    val width: Double?,
    val height: Double?,
    val adTagEnabled: Boolean?
) : Parcelable
