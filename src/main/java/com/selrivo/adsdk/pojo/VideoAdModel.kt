/*
 * Carries the values needed to show and track one video ad. Unlike TypeContent, it is neither
 * Parcelable nor Gson-annotated.
 */
package com.selrivo.adsdk.pojo

/**
 * Every property is nullable and has no default, so callers pass all fourteen arguments and must
 * check for null before use.
 */
data class VideoAdModel(
    val campaignId: String?,
    val videoUrl: String?,
    val thumbnailImageUrl: String?,
    val ctaText: String?,
    val brandLogoUrl: String?,
    val brandName: String?,
    val brandSubTitle: String?,
    val brandDescription: String?,
    val action: Action?,
    val screenRenderTrackingDetails: String?,
    val buttonClickTrackingDetails: String?,
    val width: Double?,
    val height: Double?,
    val adTagEnabled: Boolean?
)
