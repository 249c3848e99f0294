package com.selrivo.adsdk.multi_ad_carousel

/**
 * Data class representing an image slide
 */
data class ImageSlide(
    val imageUrl: String?,
    val imageResourceId: Int? = null,
    val description: String? = null,
    val width: Int = 0
)
