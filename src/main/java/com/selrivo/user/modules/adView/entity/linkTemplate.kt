/*
 * Gson model of a link template; its links list is what the success callback scans by device OS.
 */
package com.selrivo.user.modules.adView.entity

import com.google.gson.annotations.SerializedName

data class linkTemplate(
        @SerializedName("type")
        val type: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("links")
        val links: List<links>
) {
    override fun toString(): String {
        return "linkTemplate(type=$type, description=$description, links=$links)"
    }
}
