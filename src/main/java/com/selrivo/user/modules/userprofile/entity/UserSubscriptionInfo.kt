/*
 * Describes a subscription reply parsed by Gson, with status text, plan details, the current
 * subscription and a premium plan display name.
 */
package com.selrivo.user.modules.userprofile.entity

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Kotlin callers must pass every value.
 */
data class UserSubscriptionInfo(
    @SerializedName("es")
    val es: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("statusCode")
    val statusCode: String?,
    @SerializedName("plan_info")
    val planInfo: PlanInfo,
    @SerializedName("current_subscription_info")
    val currentSubscriptionInfo: CurrentSubscriptionInfo?,

    @SerializedName("user_premium_plan_display_name")
    val userPremiumPlanDisplayName: String?
)
