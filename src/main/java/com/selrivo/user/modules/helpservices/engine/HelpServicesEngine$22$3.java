package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent;

/**
 * Number-confirmation failure with a caller-supplied message; the Nullable mark warns subscribers
 * the message may be absent.
 */
class HelpServicesEngine$22$3 implements INumberIsCorrectFailureEngineEvent {
            public final String val$s;

            public HelpServicesEngine$22$3(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent
            @Nullable
            public String getBaseResponseModel() {
                return this.val$s;
            }
        }
