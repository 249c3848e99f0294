/*
 * Gson model for one search result item: an icon, title and subtitle for display, a
 * LaunchPadAction for clicks, and a JSON payload.
 */
package com.selrivo.user.modules.search.entity

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction

/**
 * Every field defaults to null, so keys missing from the JSON leave fields null.
 */
data class Results(
    @Expose
    @SerializedName("icon")
    val icon: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @Expose
    @SerializedName("clickAction")
    val clickAction: LaunchPadAction? = null,
    @Expose
    @SerializedName("payload")
    val payload: JsonElement? = null
)
