/*
 * Contract for a success event that hands over an EditProfileAuthResponse object.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;

public interface IAuthPasscodeManagerSuccessEvent {
    EditProfileAuthResponse getResponse();
}
