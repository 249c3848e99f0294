package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineFailureEvent;

/**
 * Passcode-authentication failure from the info path, holding either the server's text or the
 * fixed busy message.
 */
class HelpServicesEngine$24$3 implements IAuthPasscodeEngineFailureEvent {
            public final String val$s;

            public HelpServicesEngine$24$3(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IAuthPasscodeEngineFailureEvent
            public String getMessage() {
                return this.val$s;
            }
        }
