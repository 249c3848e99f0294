package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent;

/**
 * Number-confirmation failure; it has no annotation, yet the constructor accepts null and returns
 * it unchanged.
 */
class HelpServicesEngine$22$4 implements INumberIsCorrectFailureEngineEvent {
            public final String val$s;

            public HelpServicesEngine$22$4(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent
            public String getBaseResponseModel() {
                return this.val$s;
            }
        }
