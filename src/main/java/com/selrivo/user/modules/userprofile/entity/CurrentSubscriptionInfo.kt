/*
 * Gson fills this subscription record from snake_case JSON keys; dates stay as unparsed strings,
 * and only the renewal date is nullable.
 */
package com.selrivo.user.modules.userprofile.entity

import com.google.gson.annotations.SerializedName

data class CurrentSubscriptionInfo(
    @SerializedName("subscription_id") val subscriptionId: String,
    @SerializedName("device_type") val deviceType: String,
    @SerializedName("purchase_date") val purchaseDate: String,
    @SerializedName("expire_date") val expireDate: String,
    @SerializedName("renewal_date") val renewalDate: String?
)
