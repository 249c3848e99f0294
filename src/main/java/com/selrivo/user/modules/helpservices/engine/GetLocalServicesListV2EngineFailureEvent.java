/*
 * Failure result on the same local-services failure interface as the non-V2 classes, so any
 * receiver typed on that interface handles it too. getMessage returns the constructor's message.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent;

class GetLocalServicesListV2EngineFailureEvent implements IGetLocalServicesListEngineFailureEvent {
            public final String message;

            public GetLocalServicesListV2EngineFailureEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent
            public String getMessage() {
                return this.message;
            }
        }
