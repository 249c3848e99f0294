/*
 * A second event class behind the same OTP failure interface, so listeners of that interface
 * receive both; it returns the message it was built with.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IAuthOtpEngineFailureEvent;

class AuthOtpEngineInfoFailureEvent implements IAuthOtpEngineFailureEvent {
            public final String message;

            public AuthOtpEngineInfoFailureEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthOtpEngineFailureEvent
            public String getMessage() {
                return this.message;
            }
        }
