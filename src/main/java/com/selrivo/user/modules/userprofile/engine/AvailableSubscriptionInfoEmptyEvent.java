/*
 * Engine event for subscription info that arrived without data; getSubscriptionData always returns
 * null, so receivers of this success interface must handle a null payload.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.userprofile.entity.UserSubscriptionInfo;
import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionInfoSuccessEngineEvent;

class AvailableSubscriptionInfoEmptyEvent implements IGetSubscriptionInfoSuccessEngineEvent {
    @Override
    @Nullable
    public final UserSubscriptionInfo getSubscriptionData() {
        return null;
    }

    public AvailableSubscriptionInfoEmptyEvent() {
    }
}
