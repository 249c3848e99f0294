/*
 * Another failure class on the local-services failure interface, interchangeable with the others
 * for any receiver typed on that interface. getMessage returns the message given at construction.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent;

class GetLocalServicesListV2EngineInfoFailureEvent implements IGetLocalServicesListEngineFailureEvent {
            public final String message;

            public GetLocalServicesListV2EngineInfoFailureEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineFailureEvent
            public String getMessage() {
                return this.message;
            }
        }
