package com.selrivo.adsdk.utils

/**
 * The type reported with each successful load in SelrivoAdDataListener.
 */
enum class AdType {
    FREE_SIZE_BANNER,
    ONE_CLICK_BANNER,
    VIDEO_AD,
    ACTIVITY_FEED_AD_CARD,
    INTERSTITIAL,
    NOTICE_DETAIL_REPLICA,
    BRAND_PAGE,
    HOME_SCREEN_CAROUSEL,
    SPOTLIGHT,
    SCRATCH_CARD,
    LEADS_FORM,
    FEED_AD_CARD,
    FEED_AD_VIDEO,
    APP_LAUNCH_BANNER,
}
