package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IAuthOtpEngineFailureEvent;

/**
 * OTP authentication failure event; the message is stored and returned unchanged.
 */
class HelpServicesEngine$20$2 implements IAuthOtpEngineFailureEvent {
            public final String val$s;

            public HelpServicesEngine$20$2(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthOtpEngineFailureEvent
            public String getMessage() {
                return this.val$s;
            }
        }
