package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent;

/**
 * Health-record failure carrying a caller's message; the Nullable mark tells subscribers it may be
 * absent.
 */
class HelpServicesEngine$25$3 implements ICovidDataFailureEngineEvent {
            public final String val$s;

            public HelpServicesEngine$25$3(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent
            @Nullable
            public String getMessage() {
                return this.val$s;
            }
        }
