package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent;

/**
 * Number-update failure carrying a caller's message; the Nullable mark means subscribers must
 * handle a missing message.
 */
class HelpServicesEngine$21$3 implements IUpdateNumberFailureEngineEvent {
            public final String val$s;

            public HelpServicesEngine$21$3(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent
            @Nullable
            public String getBaseResponseModel() {
                return this.val$s;
            }
        }
