/*
 * Reports an image upload that gave no usable result as an upload failure. getMessage always
 * returns a fixed servers-busy text rather than anything from the server.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.events.engine.IUserImageUploadFailureEvent;

class UploadUserImageEmptyEvent implements IUserImageUploadFailureEvent {
    @Override
    @NonNull
    public final String getMessage() {
        return "Acme servers are busy, please wait for a moment and try again.";
    }

    public UploadUserImageEmptyEvent() {
    }
}
