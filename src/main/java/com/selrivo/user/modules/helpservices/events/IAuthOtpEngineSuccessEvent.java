/*
 * Contract for a success event carrying an EditProfileAuthResponse from the response getter.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;

public interface IAuthOtpEngineSuccessEvent {

    EditProfileAuthResponse getResponse();
}
