/*
 * Failure event for the user-info request whose message is a fixed server-busy notice asking the
 * user to wait and retry.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserInfoFailureEngineEvent;

class UserInfoServerBusyEvent implements IUserInfoFailureEngineEvent {
    @NonNull
    @Override
    public final String getMessage() {
        return "SelriVo servers are busy, please wait for a moment and try again.";
    }
}
