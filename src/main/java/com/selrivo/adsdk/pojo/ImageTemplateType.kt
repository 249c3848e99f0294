/*
 * Lists four image template kinds as plain constants without data.
 */
package com.selrivo.adsdk.pojo

enum class ImageTemplateType {
    BASE_IMAGE,
    SCRATCH_IMAGE,
    IMAGE,
    ONE_CLICK_BANNER
}
