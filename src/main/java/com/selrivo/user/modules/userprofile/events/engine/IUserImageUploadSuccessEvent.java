/*
 * Event contract whose only accessor returns the uploaded image URL string.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface IUserImageUploadSuccessEvent {

    String getImageUrl();

}
