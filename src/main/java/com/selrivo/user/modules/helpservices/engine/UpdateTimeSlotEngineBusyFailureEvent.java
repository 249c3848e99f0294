/*
 * Failure result for a time-slot update with a fixed message. getBaseResponseModel takes no input
 * and always returns the servers-busy text.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent;

class UpdateTimeSlotEngineBusyFailureEvent implements IUpdateTimeSlotEngineFailureEvent {
            public UpdateTimeSlotEngineBusyFailureEvent() {
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent
            public String getBaseResponseModel() {
                return "Porterly servers are busy, please wait for a moment and try again.";
            }
        }
