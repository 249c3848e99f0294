/*
 * Contract for a success event holding the EditProfileAuthResponse that was received.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;

public interface IAuthPasscodeEngineSuccessEvent {
    EditProfileAuthResponse getResponse();
}
