package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent;

/**
 * Time-slot update failure carrying a caller's message, which may be null as the annotation
 * states.
 */
class HelpServicesEngine$23$3 implements IUpdateTimeSlotEngineFailureEvent {
            public final String val$s;

            public HelpServicesEngine$23$3(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent
            @Nullable
            public String getBaseResponseModel() {
                return this.val$s;
            }
        }
