/*
 * Carries the SubscriptionStatus of a successful status request to status-event subscribers.
 * getSubscriptionStatus returns the constructor argument as is. The getter is marked non-null but
 * the constructor does not check it, so callers must pass a value.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.entity.SubscriptionStatus;
import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionStatusEngineEvent;

class SubscriptionStatusSuccessEvent implements IGetSubscriptionStatusEngineEvent {
    public final SubscriptionStatus subscriptionStatus;

    @Override
    @NonNull
    public final SubscriptionStatus getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    public SubscriptionStatusSuccessEvent(SubscriptionStatus subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
