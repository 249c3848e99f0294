/*
 * Carries the error text of a failed subscription-status request. It implements the
 * subscription-info failure type, so it reaches the same subscribers as
 * SubscriptionInfoErrorEvent.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionInfoFailureEngineEvent;

class SubscriptionStatusErrorEvent implements IGetSubscriptionInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public SubscriptionStatusErrorEvent(String message) {
        this.message = message;
    }
}
