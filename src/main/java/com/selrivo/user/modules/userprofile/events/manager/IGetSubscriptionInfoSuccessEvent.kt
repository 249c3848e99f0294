/*
 * Success contract whose UserSubscriptionInfo payload is nullable; receivers must handle null.
 */
package com.selrivo.user.modules.userprofile.events.manager

import com.selrivo.user.modules.userprofile.entity.UserSubscriptionInfo

interface IGetSubscriptionInfoSuccessEvent {
    val subscriptionData:UserSubscriptionInfo?
}
