/*
 * Success event behind the passcode success interface; the passcode callback builds it from the
 * Gson-parsed reply, and getResponse returns that same object with no null check.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineSuccessEvent;

class AuthPasscodeEngineSuccessEvent implements IAuthPasscodeEngineSuccessEvent {
            public final EditProfileAuthResponse editProfileAuthResponse;

            public AuthPasscodeEngineSuccessEvent(EditProfileAuthResponse editProfileAuthResponse) {
                this.editProfileAuthResponse = editProfileAuthResponse;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineSuccessEvent
            public EditProfileAuthResponse getResponse() {
                return this.editProfileAuthResponse;
            }
        }
