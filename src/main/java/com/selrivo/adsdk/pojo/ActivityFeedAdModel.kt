/*
 * Carries one activity-feed ad's campaign, tracking URLs, display content and optional Action as a
 * Parcelable, with no Gson annotations of its own.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * timerStamp takes the current time in milliseconds when the constructor call omits it, so each
 * instance built without it records its creation moment.
 */
@Parcelize
data class ActivityFeedAdModel(
    val campaignId: String,
    val screenRenderTrackingUrl: String?,
    val buttonClickTrackingUrl: String?,
    val subType: String?,
    val bannerImageUrl: List<String>?,
    val brandLogoUrl: String?,
    val brandName: String?,
    val timerText: String?,
    val heading: String?,
    val bulletPoints: List<String>?,
    val action: Action?,
    val indexPosition: Int?,
    val timerStamp: Long? = System.currentTimeMillis()
) : Parcelable
