/*
 * Carries the subscription info from a successful request to success-event subscribers.
 * getSubscriptionData returns the constructor object as is, and the getter is marked nullable. It
 * shares its event type with SubscriptionInfoEmptyEvent, so both reach the same subscribers.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.userprofile.entity.UserSubscriptionInfo;
import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionInfoSuccessEngineEvent;

class SubscriptionInfoSuccessEvent implements IGetSubscriptionInfoSuccessEngineEvent {
    public final UserSubscriptionInfo subscriptionInfo;

    @Override
    @Nullable
    public final UserSubscriptionInfo getSubscriptionData() {
        return this.subscriptionInfo;
    }

    public SubscriptionInfoSuccessEvent(UserSubscriptionInfo userSubscriptionInfo) {
        this.subscriptionInfo = userSubscriptionInfo;
    }
}
