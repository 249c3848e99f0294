package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IAuthOtpEngineFailureEvent;

/**
 * Another OTP failure event; getMessage returns exactly what the constructor received, including
 * null.
 */
class HelpServicesEngine$20$3 implements IAuthOtpEngineFailureEvent {
            public final String val$s;

            public HelpServicesEngine$20$3(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthOtpEngineFailureEvent
            public String getMessage() {
                return this.val$s;
            }
        }
