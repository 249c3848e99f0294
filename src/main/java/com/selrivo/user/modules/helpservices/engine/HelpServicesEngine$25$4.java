package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent;

/**
 * A second health-record failure of identical shape; its class is the only way subscribers can
 * tell the two apart.
 */
class HelpServicesEngine$25$4 implements ICovidDataFailureEngineEvent {
            public final String val$s;

            public HelpServicesEngine$25$4(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent
            @Nullable
            public String getMessage() {
                return this.val$s;
            }
        }
