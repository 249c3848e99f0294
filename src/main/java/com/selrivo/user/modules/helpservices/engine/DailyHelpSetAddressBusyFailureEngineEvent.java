/*
 * Failure event behind the set-address failure interface whose getMessage returns a fixed busy
 * text rather than a message from the server; it stores no state.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent;

class DailyHelpSetAddressBusyFailureEngineEvent implements IDailyHelpSetAddressFailureEngineEvent {
            public DailyHelpSetAddressBusyFailureEngineEvent() {
                throw null;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent
            public String getMessage() {
                return "Porterly servers are busy, please wait for a moment and try again.";
            }
        }
