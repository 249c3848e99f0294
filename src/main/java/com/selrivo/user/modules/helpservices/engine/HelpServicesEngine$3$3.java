package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineFailureEvent;

/**
 * Another hire failure of identical shape, which can be told apart from its sibling only by its
 * class.
 */
class HelpServicesEngine$3$3 implements IHireDailyHelpEngineFailureEvent {
            public final String val$s;

            public HelpServicesEngine$3$3(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineFailureEvent
            public String getMessage() {
                return this.val$s;
            }
        }
