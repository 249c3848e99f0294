/*
 * One link: a device_os tag and its URL, where the tag "N" is preferred when several exist.
 */
package com.selrivo.user.modules.adView.entity

import com.google.gson.annotations.SerializedName

data class links(
        @SerializedName("device_os")
        val deviceOs: String,
        @SerializedName("url")
        val url: String
) {
    override fun toString(): String {
        return "links(deviceOs=$deviceOs, url=$url)"
    }
}
