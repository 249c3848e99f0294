/*
 * Success contract whose UserSubscriptionInfo payload is nullable, so receivers must handle null.
 */
package com.selrivo.user.modules.userprofile.events.engine

import com.selrivo.user.modules.userprofile.entity.UserSubscriptionInfo

interface IGetSubscriptionInfoSuccessEngineEvent {
    val subscriptionData:UserSubscriptionInfo?
}
