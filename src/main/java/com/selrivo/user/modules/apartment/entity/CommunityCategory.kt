/*
 * Gson model for a category: category_type maps to the title, tiles maps to Community entries, and
 * viewCount defaults to 0.
 */
package com.selrivo.user.modules.apartment.entity

import com.google.gson.annotations.SerializedName

data class CommunityCategory(
    @SerializedName("category_type")
    val categoryTitle: String,
    @SerializedName("tiles")
    val communityItems: List<Community>,
    var flatID: String,
    var viewCount: Int = 0
)
