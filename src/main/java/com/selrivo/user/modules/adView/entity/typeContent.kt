/*
 * Gson model that maps the link_template field of a type_content object.
 */
package com.selrivo.user.modules.adView.entity

import com.google.gson.annotations.SerializedName

data class typeContent(
    @SerializedName("link_template")
    val linkTemplate: linkTemplate
)
