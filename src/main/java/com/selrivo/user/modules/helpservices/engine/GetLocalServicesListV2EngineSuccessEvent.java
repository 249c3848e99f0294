/*
 * Success result on the same local-services success interface as
 * GetLocalServicesListEngineSuccessEvent, so receivers treat both alike. It wraps the given
 * LocalServicePojo, and getLocalServicesList returns that same object.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.LocalServicePojo;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineSuccessEvent;

class GetLocalServicesListV2EngineSuccessEvent implements IGetLocalServicesListEngineSuccessEvent {
            public final LocalServicePojo localServicePojo;

            public GetLocalServicesListV2EngineSuccessEvent(LocalServicePojo localServicePojo) {
                this.localServicePojo = localServicePojo;
            }

            @Override
            public LocalServicePojo getLocalServicesList() {
                return this.localServicePojo;
            }
        }
