package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.entity.SubscriptionStatus;
import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionStatusEngineEvent;

/**
 * Reads subscriptionStatus from the outer callback each time it is called, so it reflects that
 * field at read time, not at construction.
 */
class UserProfileEngine$34$1 implements IGetSubscriptionStatusEngineEvent {
    public final UserProfileEngine$34 outer;

    @Override
    @NonNull
    public final SubscriptionStatus getSubscriptionStatus() {
        return this.outer.subscriptionStatus;
    }

    public UserProfileEngine$34$1(UserProfileEngine$34 outer) {
        this.outer = outer;
    }
}
