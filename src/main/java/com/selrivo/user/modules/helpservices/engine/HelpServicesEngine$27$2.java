package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent;

/**
 * Local-services failure event; the message is returned exactly as constructed, including null.
 */
class HelpServicesEngine$27$2 implements IGetLocalServicesListEngineFailureEvent {
            public final String val$s;

            public HelpServicesEngine$27$2(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent
            public String getMessage() {
                return this.val$s;
            }
        }
