/*
 * Kinds of image and video asset a banner is classified by.
 */
package com.selrivo.adsdk.utils

enum class BannerType {
    IMAGE,
    BASE_IMAGE,
    LOGO_IMAGE,
    VIDEO,
    THUMBNAIL_IMAGE,
    SCRATCH_IMAGE,
    BACKGROUND_IMAGE,
    COVER_IMAGE,
    COLLAPSED_IMAGE,
    EXPANDED_IMAGE,
}
