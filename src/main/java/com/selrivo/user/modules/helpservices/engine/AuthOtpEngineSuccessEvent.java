/*
 * Success event behind the OTP success interface carrying an EditProfileAuthResponse; the response
 * is stored as passed and getResponse returns that same object, with no check for null.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.modules.helpservices.events.IAuthOtpEngineSuccessEvent;

class AuthOtpEngineSuccessEvent implements IAuthOtpEngineSuccessEvent {
            public final EditProfileAuthResponse editProfileAuthResponse;

            public AuthOtpEngineSuccessEvent(EditProfileAuthResponse editProfileAuthResponse) {
                this.editProfileAuthResponse = editProfileAuthResponse;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthOtpEngineSuccessEvent
            public EditProfileAuthResponse getResponse() {
                return this.editProfileAuthResponse;
            }
        }
