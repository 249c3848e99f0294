/*
 * Set-address failure event delivered through the set-address failure interface; getMessage
 * returns null, so subscribers must supply their own text when showing the failure.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent;

class DailyHelpSetAddressFailureEngineEvent implements IDailyHelpSetAddressFailureEngineEvent {
            public DailyHelpSetAddressFailureEngineEvent() {
                throw null;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent
            public String getMessage() {
                return null;
            }
        }
