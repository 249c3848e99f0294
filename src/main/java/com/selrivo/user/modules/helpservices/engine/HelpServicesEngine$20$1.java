package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.modules.helpservices.events.IAuthOtpEngineSuccessEvent;

/**
 * Success event for OTP authentication; the auth response is passed through as given, so a null
 * response reaches subscribers as null.
 */
class HelpServicesEngine$20$1 implements IAuthOtpEngineSuccessEvent {
            public final EditProfileAuthResponse val$editProfileAuthResponse;

            public HelpServicesEngine$20$1(EditProfileAuthResponse editProfileAuthResponse) {
                this.val$editProfileAuthResponse = editProfileAuthResponse;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthOtpEngineSuccessEvent
            public EditProfileAuthResponse getResponse() {
                return this.val$editProfileAuthResponse;
            }
        }
