package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineFailureEvent;

/**
 * Passcode-authentication failure: verifyPasscodeFreeSlots2 posts it with the server's error
 * text; AuthPasscodeCallback posts it from the info path, with the server's text or the busy text.
 */
class AuthPasscodeEngineFailureEvent implements IAuthPasscodeEngineFailureEvent {
            public final String message;

            public AuthPasscodeEngineFailureEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineFailureEvent
            public String getMessage() {
                return this.message;
            }
        }
