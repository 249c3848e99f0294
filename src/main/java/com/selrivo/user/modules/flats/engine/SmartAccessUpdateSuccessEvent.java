package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequest;
import com.selrivo.user.modules.flats.events.engine.IUpdateSmartAccessSuccessEngineEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Smart access update success event; the message is always null, and the request is read back from
 * the request.
 */
class SmartAccessUpdateSuccessEvent implements IUpdateSmartAccessSuccessEngineEvent {
    public final SmartAccessUpdateRequest request;

    @Override
    @Nullable
    public final String getMessage() {
        return null;
    }

    @Override
    @NotNull
    public final SmartAccessMetricRequest getSmartAccessMetricRequest() {
        return this.request.smartAccessMetricRequest;
    }

    public SmartAccessUpdateSuccessEvent(SmartAccessUpdateRequest request) {
        this.request = request;
    }
}
