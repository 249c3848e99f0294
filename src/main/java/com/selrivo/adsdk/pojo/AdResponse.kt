/*
 * Parses an ad-serving response and turns its raw items into ActivityFeedAdModel objects for
 * display. getActivityFeedAds walks adItems, getActivityFeedAdModel flattens each item, and
 * getIndexPosition turns its location into a zero-based feed slot.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selrivo.adsdk.utils.BannerType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdResponse(
    val es: Int,
    @Expose @SerializedName("items") val adItems: List<AdItem>?,
    val message: String?,
    @Expose @SerializedName("status_code") val statusCode: Int
) : Parcelable {

    /**
     * Returns one model per item in input order, and an empty list when adItems is null.
     */
    fun getActivityFeedAds(): List<ActivityFeedAdModel> {
        val activityFeedAds = mutableListOf<ActivityFeedAdModel>()
        adItems?.run {
            this.forEach { adItem ->
                activityFeedAds.add(getActivityFeedAdModel(adItem))
            }
        }
        return activityFeedAds
    }

    private fun getActivityFeedAdModel(adItem: AdItem?): ActivityFeedAdModel {
        // Only the first media content is used, and a missing creative or list leaves every
        // content-derived field null.
        val mediaContent: MediaContent? =
            if (adItem != null && adItem.creativeDetail != null && adItem.creativeDetail?.mediaContents != null) adItem.creativeDetail?.mediaContents?.firstOrNull(
            ) else null
        // A null item still yields a model, with an empty id.
        return ActivityFeedAdModel(
            adItem?.id ?: "",
            adItem?.getTrackingDetail(
                "SCREEN_RENDER",
                adItem.creativeDetail?.trackingDetails
            ),
            adItem?.getTrackingDetail(
                "BUTTON_CLICK",
                adItem.creativeDetail?.trackingDetails
            ),
            adItem?.creativeDetail?.subType,
            adItem?.getAllImageUrl(
                BannerType.IMAGE.name,
                mediaContent?.typeContent?.imageTemplates
            ),
            adItem?.getImageUrl(
                BannerType.LOGO_IMAGE.name,
                mediaContent?.typeContent?.imageTemplates
            ),
            mediaContent?.typeContent?.header?.title,
            mediaContent?.typeContent?.timer,
            mediaContent?.typeContent?.heading,
            mediaContent?.typeContent?.bulletPoints,
            mediaContent?.actions,
            getIndexPosition(adItem?.location)
        )
    }

    private fun getIndexPosition(position: String?): Int? {
        return if (position.isNullOrEmpty()) null else {
            if (position.contains("ACTIVITY_FEED_AD_CARD_P")) {
                // Skips the 23 characters of the ACTIVITY_FEED_AD_CARD_P marker, so
                // ACTIVITY_FEED_AD_CARD_P3 gives "3".
                val index = position.substring(23)
                val indexInt = index.toDoubleOrNull()
                // Converts the one-based slot to zero-based and truncates decimals: "3" gives 2,
                // "2.5" gives 1, and non-numeric text gives null.
                return if (indexInt != null) indexInt.toInt() - 1 else null
            } else null
        }
    }
}
