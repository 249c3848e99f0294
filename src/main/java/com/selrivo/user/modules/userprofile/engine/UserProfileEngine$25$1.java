package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IUserImageUploadSuccessEvent;

/**
 * Reads imageUrl from the outer callback on every call rather than keeping a copy made at
 * construction.
 */
class UserProfileEngine$25$1 implements IUserImageUploadSuccessEvent {
    public final UserProfileEngine$25 outer;

    @Override
    public final String getImageUrl() {
        return this.outer.imageUrl;
    }

    public UserProfileEngine$25$1(UserProfileEngine$25 outer) {
        this.outer = outer;
    }
}
