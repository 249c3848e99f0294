package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.entity.CommunityProfileStaticDataResponse;
import com.selrivo.user.modules.userprofile.events.engine.ICommunityProfileStaticDataEngineSuccessEvent;
import com.selrivo.user.modules.userprofile.manager.RStaticDataType;

import org.jetbrains.annotations.Nullable;

/**
 * Static-data success event; the static data may be null.
 */
class UserProfileEngine$18$1 implements ICommunityProfileStaticDataEngineSuccessEvent {
    public final CommunityProfileStaticDataResponse val$staticData;
    public final UserProfileEngine$18 this$1;

    public UserProfileEngine$18$1(UserProfileEngine$18 this$1, CommunityProfileStaticDataResponse response) {
        this.this$1 = this$1;
        this.val$staticData = response;
    }

    @NonNull
    @Override
    public final RStaticDataType getSelectedType() {
        // The selected type is read from the enclosing callback at each call rather than stored in
        // this event.
        return this.this$1.val$selectedType;
    }

    @Nullable
    @Override
    public final CommunityProfileStaticDataResponse getStaticData() {
        return this.val$staticData;
    }
}
