package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineFailureEvent;

/**
 * Hire failure event; getMessage returns the constructor's message unchanged, including null.
 */
class HelpServicesEngine$3$2 implements IHireDailyHelpEngineFailureEvent {
            public final String val$s;

            public HelpServicesEngine$3$2(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineFailureEvent
            public String getMessage() {
                return this.val$s;
            }
        }
