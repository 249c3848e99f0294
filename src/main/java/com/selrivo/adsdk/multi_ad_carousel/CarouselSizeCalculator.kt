package com.selrivo.adsdk.multi_ad_carousel

/**
 * The delayed step of MultiAdCarouselFragment's first global layout: sizes the carousel once the
 * views are measured.
 */
object CarouselSizeCalculator {
    fun runCalculateCarouselSize(fragment: MultiAdCarouselFragment) {
        fragment.calculateCarouselSize()
    }
}
