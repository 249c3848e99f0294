/*
 * Groups deeplink path, feature, URL and identifier strings; every field is nullable.
 */
package com.selrivo.user.common.entity

data class DeeplinkModel(
    val deeplinkPath: String?,
    val feature: String?,
    val url: String?,
    val dailyHelpId: String?,
    val societyId: String?,
    val flatId: String?,
    val utmSource: String?,
    val campaignId: String?
)
