/*
 * Success event for the available-subscription request; it wraps the response given at
 * construction and returns it from getAvailableSubscriptionInfo.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.entity.AvailableSubscriptionInfoResponse;
import com.selrivo.user.modules.userprofile.events.engine.IGetAvailableSubscriptionInfoSuccessEngineEvent;

class AvailableSubscriptionInfoSuccessEvent implements IGetAvailableSubscriptionInfoSuccessEngineEvent {
    /**
     * This is set once in the constructor and final, so the payload cannot change after the event
     * is posted.
     */
    public final AvailableSubscriptionInfoResponse response;

    @Override
    @NonNull
    public final AvailableSubscriptionInfoResponse getAvailableSubscriptionInfo() {
        if (this.response == null) {
            return null;
        }
        return this.response;
    }

    public AvailableSubscriptionInfoSuccessEvent(AvailableSubscriptionInfoResponse availableSubscriptionInfoResponse) {
        this.response = availableSubscriptionInfoResponse;
    }
}
