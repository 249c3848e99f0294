/*
 * Holds one ad setting that Gson fills from the SerializedName keys and that can be passed between
 * Android components as a Parcelable. The two builder methods read only the first media content of
 * the creative detail and flatten it into a view model. getImageUrl picks asset URLs by template
 * type, and getTrackingDetail picks the SCREEN_RENDER and BUTTON_CLICK tracking URLs. Missing
 * nested data gives null fields rather than errors, except the aspect ratio, which falls back to 9
 * by 16.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selrivo.adsdk.utils.BannerType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdItem(
    @SerializedName("ad_settings_id")
    @Expose
    val id: String,

    @SerializedName("ad_tag_enabled")
    @Expose
    val adTagEnabled: Boolean?,

    @SerializedName("location")
    @Expose
    val location: String?,

    @SerializedName("ad_settings_creative_detail")
    @Expose
    val creativeDetail: CreativeDetail?
) : Parcelable{
    /**
     * Scans in list order and settles on the first template whose type matches; a null list or no
     * match gives null.
     */
    fun getImageUrl(type: String, imageTemplates: List<ImageTemplate?>?): String? {
        var imageUrl: String? = null
        imageTemplates?.forEach { imageTemplate ->
            if (imageTemplate?.type == type) {
                // If that first match has no file or URL, the whole method returns null at once,
                // so a later template of the same type that has a URL is never tried.
                imageUrl = imageTemplate.file?.url ?: return null
                return imageUrl
            }
        }
        return imageUrl
    }

    /**
     * Unlike getImageUrl, this collects the URL of every matching template in order and skips
     * matches without a URL; a null list gives an empty list.
     */
    fun getAllImageUrl(type: String, imageTemplates: List<ImageTemplate?>?): List<String> {
        val imageUrls: MutableList<String> = mutableListOf()
        imageTemplates?.forEach { imageTemplate ->
            if (imageTemplate?.type == type) {
                imageTemplate.file?.url?.let { url -> imageUrls.add(url) }
            }
        }
        return imageUrls
    }

    /**
     * Returns the url of the first tracking entry whose eventType equals type, even when that url
     * is null; later entries with the same event type are ignored.
     */
    fun getTrackingDetail(
        type: String,
        trackingDetails: List<AdTrackingDetail?>?
    ): String? {
        var imageUrl: String? = null
        trackingDetails?.forEach { tracking ->
            if (tracking?.eventType == type) {
                imageUrl = tracking.url
                return imageUrl
            }
        }
        return imageUrl
    }

    fun getVideoAdModel(): VideoAdModel {
        val mediaContent = creativeDetail?.mediaContents?.firstOrNull()
        val label = mediaContent?.actions?.label
        val actions = mediaContent?.actions
        val title = mediaContent?.typeContent?.header?.title
        // The subtitle falls back to "Ad" here, while the banner builder leaves it null.
        val subTitle = mediaContent?.typeContent?.header?.subTitle ?: "Ad"
        val description = mediaContent?.typeContent?.header?.description
        val videoUrl =
            getImageUrl(BannerType.VIDEO.name, mediaContent?.typeContent?.imageTemplates)
        val thumbnailImageUrl =
            getImageUrl(BannerType.THUMBNAIL_IMAGE.name, mediaContent?.typeContent?.imageTemplates)
        val logoImage =
            getImageUrl(BannerType.LOGO_IMAGE.name, mediaContent?.typeContent?.imageTemplates)
        val screenRenderUrl =
            getTrackingDetail("SCREEN_RENDER", creativeDetail?.trackingDetails)
        val buttonClickUrl =
            getTrackingDetail("BUTTON_CLICK", creativeDetail?.trackingDetails)
        // Width and height default separately, so a layout with only a width of 1.0 gives a ratio
        // of 1 by 16.
        val width = mediaContent?.typeContent?.cardLayout?.aspectRatio?.width ?: 9.0
        val height = mediaContent?.typeContent?.cardLayout?.aspectRatio?.height ?: 16.0
        return VideoAdModel(
            campaignId = id,
            videoUrl = videoUrl,
            thumbnailImageUrl = thumbnailImageUrl,
            ctaText = label,
            brandSubTitle = subTitle,
            brandName = title,
            brandDescription = description,
            screenRenderTrackingDetails = screenRenderUrl,
            buttonClickTrackingDetails = buttonClickUrl,
            action = actions,
            brandLogoUrl = logoImage,
            width = width,
            height = height,
            adTagEnabled = adTagEnabled
        )
    }

    fun getCommonFreeSizeBannerAdModel(): CommonFreeSizeBannerAdModel {
        val mediaContent = creativeDetail?.mediaContents?.firstOrNull()
        // The banner picture comes from the IMAGE template type, not VIDEO.
        val videoUrl =
            getImageUrl(BannerType.IMAGE.name, mediaContent?.typeContent?.imageTemplates)
        val title = mediaContent?.typeContent?.header?.title
        val subTitle = mediaContent?.typeContent?.header?.subTitle
        val description = mediaContent?.typeContent?.header?.description
        val actions = mediaContent?.actions
        val screenRenderUrl =
            getTrackingDetail("SCREEN_RENDER", creativeDetail?.trackingDetails)
        val buttonClickUrl =
            getTrackingDetail("BUTTON_CLICK", creativeDetail?.trackingDetails)
        val width = mediaContent?.typeContent?.cardLayout?.aspectRatio?.width ?: 9.0
        val height = mediaContent?.typeContent?.cardLayout?.aspectRatio?.height ?: 16.0
        return CommonFreeSizeBannerAdModel(
            campaignId = id,
            bannerImageUrl = videoUrl,
            title = title,
            subTitle = subTitle,
            description = description,
            action = actions,
            screenRenderTrackingDetails = screenRenderUrl,
            buttonClickTrackingDetails = buttonClickUrl,
            width = width,
            height = height,
            adTagEnabled = adTagEnabled
        )
    }
}
