/*
 * Success event for push registration, carrying the token string given at construction; getToken
 * returns it unchanged.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IFcmSentSuccessEvent;

class RegisterOnGcmSuccessEvent implements IFcmSentSuccessEvent {
    public final String token;

    public RegisterOnGcmSuccessEvent(String token) {
        this.token = token;
    }

    @Override
    public final String getToken() {
        return this.token;
    }
}
