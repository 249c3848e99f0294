/*
 * Carries a nullable list of Feed entries read from card_details.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("card_details")
    val card_details: List<Feed>?
)
