/*
 * Failure event behind the OTP failure interface; it stores the message exactly as passed and
 * returns it unchanged, null included.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IAuthOtpEngineFailureEvent;

class AuthOtpEngineFailureEvent implements IAuthOtpEngineFailureEvent {
            public final String message;

            public AuthOtpEngineFailureEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthOtpEngineFailureEvent
            public String getMessage() {
                return this.message;
            }
        }
