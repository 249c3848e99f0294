package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent;

/**
 * Another time-slot failure with the same Nullable contract; only its class sets it apart from its
 * sibling.
 */
class HelpServicesEngine$23$4 implements IUpdateTimeSlotEngineFailureEvent {
            public final String val$s;

            public HelpServicesEngine$23$4(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateTimeSlotEngineFailureEvent
            @Nullable
            public String getBaseResponseModel() {
                return this.val$s;
            }
        }
