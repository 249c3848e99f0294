package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineSuccessEvent;

/**
 * Hire-success event with no payload; its arrival alone signals success.
 */
class HelpServicesEngine$3$1 implements IHireDailyHelpEngineSuccessEvent {
            public HelpServicesEngine$3$1() {
            }
        }
