/*
 * Failure event behind the passcode failure interface; the error path of the passcode callback
 * builds it from the error message, which getMessage returns unchanged.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineFailureEvent;

class AuthPasscodeEngineInfoFailureEvent implements IAuthPasscodeEngineFailureEvent {
            public final String message;

            public AuthPasscodeEngineInfoFailureEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineFailureEvent
            public String getMessage() {
                return this.message;
            }
        }
