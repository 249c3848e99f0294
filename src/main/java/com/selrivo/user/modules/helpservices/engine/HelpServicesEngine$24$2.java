package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineFailureEvent;

/**
 * Passcode-authentication failure; the message reaches subscribers exactly as received.
 */
class HelpServicesEngine$24$2 implements IAuthPasscodeEngineFailureEvent {
            public final String val$s;

            public HelpServicesEngine$24$2(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineFailureEvent
            public String getMessage() {
                return this.val$s;
            }
        }
