/*
 * Delivers the error text of a failed subscription-info request as a subscription-info failure
 * event. getMessage returns exactly the string given to the constructor.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionInfoFailureEngineEvent;

class SubscriptionInfoErrorEvent implements IGetSubscriptionInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public SubscriptionInfoErrorEvent(String message) {
        this.message = message;
    }
}
