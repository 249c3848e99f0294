/*
 * Pairs an optional status reply with a purchase token, both defaulting to null.
 */
package com.selrivo.user.modules.userprofile.entity

data class SubscriptionStatus(
    var subscriptionStatusResponse : SubscriptionStatusResponse? =null,
    var purchaseToken : String? = null
)
