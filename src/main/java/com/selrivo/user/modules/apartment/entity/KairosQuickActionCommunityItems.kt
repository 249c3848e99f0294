/*
 * Gson model that reads three CommunityItem tile lists from one BaseResponseModel response.
 */
package com.selrivo.user.modules.apartment.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.common.entity.BaseResponseModel

/**
 * Each list is nullable, so an absent key yields null rather than an empty list.
 */
data class KairosQuickActionCommunityItems(
    @SerializedName("community_tiles")
    val communityItems: List<CommunityItem>?,

    @SerializedName("quick_action_community_tiles")
    val quickActionsCommunityItems: List<CommunityItem>?,

    @SerializedName("quick_action_payment_tiles")
    val paymentCommunityItems: List<CommunityItem>?
) : BaseResponseModel()
