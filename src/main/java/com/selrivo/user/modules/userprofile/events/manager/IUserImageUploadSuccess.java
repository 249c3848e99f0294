/*
 * Empty marker interface; an image upload success carries no data.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IUserImageUploadSuccess {
}
