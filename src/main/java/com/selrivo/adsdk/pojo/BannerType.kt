/*
 * Lists three banner kinds as plain constants carrying no data.
 */
package com.selrivo.adsdk.pojo

enum class BannerType {
    FREE_SIZE_BANNER,
    SCRATCH_CARD,
    ONE_CLICK_BANNER
}
