/*
 * Failure result for a time-slot update that stores the message given at construction. Its
 * nullable getBaseResponseModel returns that string as passed, null included.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent;

class UpdateTimeSlotEngineFailureEvent implements IUpdateTimeSlotEngineFailureEvent {
            public final String message;

            public UpdateTimeSlotEngineFailureEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent
            @Nullable
            public String getBaseResponseModel() {
                return this.message;
            }
        }
