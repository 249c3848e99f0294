/*
 * Carries an AvailableSubscriptionInfoResponse that implementers must supply as non-null.
 */
package com.selrivo.user.modules.userprofile.events.manager

import com.selrivo.user.modules.userprofile.entity.AvailableSubscriptionInfoResponse

interface IGetAvailableSubscriptionInfoSuccessEvent {
    val availableSubscriptionInfo:AvailableSubscriptionInfoResponse
}
