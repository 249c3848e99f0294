/*
 * Category title, CommunityItem tiles and flat id; getCommunityCategoryData builds one for each
 * stored category model.
 */
package com.selrivo.user.modules.apartment.entity

import com.google.gson.annotations.SerializedName

data class CommunityCategoryData(
    @SerializedName("category_type")
    val categoryTitle: String,
    @SerializedName("tiles")
    val communityItems: List<CommunityItem>,
    var flatID: String
)
