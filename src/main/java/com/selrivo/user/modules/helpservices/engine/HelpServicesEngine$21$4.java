package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent;

/**
 * Number-update failure like the Nullable variant but without the annotation, though nothing here
 * rejects null.
 */
class HelpServicesEngine$21$4 implements IUpdateNumberFailureEngineEvent {
            public final String val$s;

            public HelpServicesEngine$21$4(String message) {
                this.val$s = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent
            public String getBaseResponseModel() {
                return this.val$s;
            }
        }
