/*
 * Event contract exposing one message string for a failed image upload.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IUserImageUploadFailureEvent {

    String getMessage();

}
