/*
 * Failure event for fetching available subscription info; it holds one message set at
 * construction, which getMessage returns unchanged.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IGetAvailableSubscriptionInfoFailureEngineEvent;

class AvailableSubscriptionInfoErrorEvent implements IGetAvailableSubscriptionInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public AvailableSubscriptionInfoErrorEvent(String message) {
        this.message = message;
    }
}
