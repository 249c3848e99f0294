package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent;

class HelpServicesEngine$26$2 implements IDailyHelpSetAddressFailureEngineEvent {
            public HelpServicesEngine$26$2() {
                throw null;
            }

            /**
             * Always returns the fixed busy message, whatever the server responded.
             */
            @Override // com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent
            public String getMessage() {
                return "Porterly servers are busy, please wait for a moment and try again.";
            }
        }
