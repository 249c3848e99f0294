package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent;

class HelpServicesEngine$26$4 implements IDailyHelpSetAddressFailureEngineEvent {
            public HelpServicesEngine$26$4() {
                throw null;
            }

            /**
             * Always returns null even without an annotation, so callers cannot assume there is
             * text.
             */
            @Override // com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent
            public String getMessage() {
                return null;
            }
        }
