/*
 * Gson model of a subscription plans response, holding string status fields and the plan entries
 * listed under plan_info.
 */
package com.selrivo.user.modules.userprofile.entity

import com.google.gson.annotations.SerializedName

data class AvailableSubscriptionInfoResponse(
    @SerializedName("es"      ) val es      : String,
    @SerializedName("message" ) val message : String,
    @SerializedName("statusCode" ) val statusCode : String,
    @SerializedName("plan_info" ) val planInfo : List<PlanInfo>
)
