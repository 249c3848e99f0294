package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionInfoFailureEngineEvent;

/**
 * Second failure type with the same shape. Subscribers can tell the two apart only by class.
 */
class UserProfileEngine$34$3 implements IGetSubscriptionInfoFailureEngineEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public UserProfileEngine$34$3(String message) {
        this.message = message;
    }
}
