package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineSuccessEvent;

/**
 * Passcode-authentication success event; the parsed auth response is passed through, so a null
 * result reaches subscribers as null.
 */
class HelpServicesEngine$24$1 implements IAuthPasscodeEngineSuccessEvent {
            public final EditProfileAuthResponse val$editProfileAuthResponse;

            public HelpServicesEngine$24$1(EditProfileAuthResponse editProfileAuthResponse) {
                this.val$editProfileAuthResponse = editProfileAuthResponse;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineSuccessEvent
            public EditProfileAuthResponse getResponse() {
                return this.val$editProfileAuthResponse;
            }
        }
