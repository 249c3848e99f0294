/*
 * Delivers a failed image upload to upload-failure subscribers. Unlike the empty-result event,
 * getMessage returns whatever error text was given to the constructor.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserImageUploadFailureEvent;

class UploadUserImageErrorEvent implements IUserImageUploadFailureEvent {
    public final String message;

    @Override
    @NonNull
    public final String getMessage() {
        return this.message;
    }

    public UploadUserImageErrorEvent(String message) {
        this.message = message;
    }
}
