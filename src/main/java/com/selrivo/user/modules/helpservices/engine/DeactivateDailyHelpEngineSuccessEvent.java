/*
 * Deactivation success marker with no data; subscribers learn only from its type that the request
 * succeeded.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDeactivateDailyHelpEngineSuccessEvent;

class DeactivateDailyHelpEngineSuccessEvent implements IDeactivateDailyHelpEngineSuccessEvent {
            public DeactivateDailyHelpEngineSuccessEvent() {
            }
        }
