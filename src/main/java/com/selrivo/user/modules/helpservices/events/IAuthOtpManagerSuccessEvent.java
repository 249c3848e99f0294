/*
 * Contract for a success event that exposes an EditProfileAuthResponse to its listeners.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;

public interface IAuthOtpManagerSuccessEvent {

    EditProfileAuthResponse getResponse();
}
