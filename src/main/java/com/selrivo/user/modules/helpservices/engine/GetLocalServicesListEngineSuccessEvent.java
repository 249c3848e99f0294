/*
 * Success result for a local-services request. Despite its list-style getter name, it wraps a
 * single LocalServicePojo given at construction and returns that same object.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.LocalServicePojo;
import com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineSuccessEvent;

class GetLocalServicesListEngineSuccessEvent implements IGetLocalServicesListEngineSuccessEvent {
    public final LocalServicePojo localServices;

    public GetLocalServicesListEngineSuccessEvent(LocalServicePojo localServicePojo) {
        this.localServices = localServicePojo;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetLocalServicesListEngineSuccessEvent
    public final LocalServicePojo getLocalServicesList() {
        return this.localServices;
    }
}
