package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpEngineSuccessEvent;

/**
 * Deactivation-success event with no payload; its arrival alone signals success.
 */
class HelpServicesEngine$4$1 implements IDeactivateDailyHelpEngineSuccessEvent {
            public HelpServicesEngine$4$1() {
            }
        }
