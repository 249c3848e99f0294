/*
 * Success contract that carries a non-null AvailableSubscriptionInfoResponse, while failures carry
 * only a message.
 */
package com.selrivo.user.modules.userprofile.events.engine

import com.selrivo.user.modules.userprofile.entity.AvailableSubscriptionInfoResponse

interface IGetAvailableSubscriptionInfoSuccessEngineEvent {
    val availableSubscriptionInfo: AvailableSubscriptionInfoResponse
}
