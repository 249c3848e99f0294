/*
 * Event contract exposing one message string for a failed image upload.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IUserImageUploadFailure {

    String getMessage();
}
