/*
 * Another failure result for a time-slot update, the same shape as
 * UpdateTimeSlotEngineFailureEvent. Its nullable getBaseResponseModel returns the constructor's
 * message unchanged.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent;

class UpdateTimeSlotEngineInfoFailureEvent implements IUpdateTimeSlotEngineFailureEvent {
            public final String message;

            public UpdateTimeSlotEngineInfoFailureEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent
            @Nullable
            public String getBaseResponseModel() {
                return this.message;
            }
        }
