/*
 * User-info failure event whose getMessage returns the same fixed server-busy text as the sibling
 * busy events in this package.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserInfoFailureEngineEvent;

class UserProfileEngine$11$3 implements IUserInfoFailureEngineEvent {
    @NonNull
    @Override
    public final String getMessage() {
        return "SelriVo servers are busy, please wait for a moment and try again.";
    }

    public UserProfileEngine$11$3() {
        throw null;
    }
}
