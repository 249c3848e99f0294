package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent;

/**
 * A second local-services failure of the same shape; only its class sets it apart from its
 * sibling.
 */
class HelpServicesEngine$27$3 implements IGetLocalServicesListEngineFailureEvent {
            public final String val$s;

            public HelpServicesEngine$27$3(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent
            public String getMessage() {
                return this.val$s;
            }
        }
