/*
 * Reports a subscription-info request that succeeded without data. It is delivered as a success
 * event, yet getSubscriptionData always returns null, so subscribers must check for null.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.userprofile.entity.UserSubscriptionInfo;
import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionInfoSuccessEngineEvent;

class SubscriptionInfoEmptyEvent implements IGetSubscriptionInfoSuccessEngineEvent {
    @Override
    @Nullable
    public final UserSubscriptionInfo getSubscriptionData() {
        return null;
    }

    public SubscriptionInfoEmptyEvent() {
    }
}
