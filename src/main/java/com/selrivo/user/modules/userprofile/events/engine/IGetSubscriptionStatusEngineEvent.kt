/*
 * Contract exposing a non-null SubscriptionStatus value to its receiver.
 */
package com.selrivo.user.modules.userprofile.events.engine

import com.selrivo.user.modules.userprofile.entity.SubscriptionStatus

interface IGetSubscriptionStatusEngineEvent {
    val subscriptionStatus: SubscriptionStatus
}
