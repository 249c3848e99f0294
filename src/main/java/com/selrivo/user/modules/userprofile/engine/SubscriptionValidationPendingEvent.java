/*
 * Reports that subscription validation is still pending, along with the server's text. It is sent
 * as a subscription-info failure, so subscribers handle it on their failure path alongside real
 * errors.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionInfoFailureEngineEvent;

class SubscriptionValidationPendingEvent implements IGetSubscriptionInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public SubscriptionValidationPendingEvent(String message) {
        this.message = message;
    }
}
