/*
 * Contract exposing a non-null SubscriptionStatus value to whoever receives it.
 */
package com.selrivo.user.modules.userprofile.events.manager

import com.selrivo.user.modules.userprofile.entity.SubscriptionStatus

interface IGetSubscriptionStatusEvent {
    val subscriptionStatus: SubscriptionStatus
}
