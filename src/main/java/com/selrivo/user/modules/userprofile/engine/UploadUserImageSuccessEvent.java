/*
 * Hands the URL of a successfully uploaded user image to upload-success subscribers. getImageUrl
 * returns the constructor string unchanged.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IUserImageUploadSuccessEvent;

class UploadUserImageSuccessEvent implements IUserImageUploadSuccessEvent {
    public final String imageUrl;

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public UploadUserImageSuccessEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
