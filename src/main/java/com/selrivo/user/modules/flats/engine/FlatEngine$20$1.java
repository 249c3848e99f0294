package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequest;
import com.selrivo.user.modules.flats.events.engine.IUpdateSmartAccessSuccessEngineEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Smart access update success event; the message is always null, and the request is read back from
 * the enclosing callback.
 */
class FlatEngine$20$1 implements IUpdateSmartAccessSuccessEngineEvent {
    public final FlatEngine$20 parent;

    @Override
    @Nullable
    public final String getMessage() {
        return null;
    }

    @Override
    @NotNull
    public final SmartAccessMetricRequest getSmartAccessMetricRequest() {
        return this.parent.smartAccessMetricRequest;
    }

    public FlatEngine$20$1(FlatEngine$20 parent) {
        this.parent = parent;
    }
}
