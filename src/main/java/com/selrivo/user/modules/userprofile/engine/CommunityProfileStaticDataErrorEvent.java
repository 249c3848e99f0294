/*
 * Failure event for loading community profile static data; it holds the error text from its
 * constructor and returns it from getMessage.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.ICommunityProfileDataEngineFailureEvent;

class CommunityProfileStaticDataErrorEvent implements ICommunityProfileDataEngineFailureEvent {
    public final String errorString;

    public CommunityProfileStaticDataErrorEvent(String str) {
        this.errorString = str;
    }

    @NonNull
    @Override
    public final String getMessage() {
        return this.errorString;
    }
}
