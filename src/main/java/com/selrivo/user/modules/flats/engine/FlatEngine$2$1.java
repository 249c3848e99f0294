package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.ISetActiveSuccessEngineEvent;

/**
 * Set-active success event; the flat id comes from the enclosing callback.
 */
class FlatEngine$2$1 implements ISetActiveSuccessEngineEvent {
    public final FlatEngine$2 parent;

    @Override
    public final String getFlatId() {
        return this.parent.flatId;
    }

    public FlatEngine$2$1(FlatEngine$2 parent) {
        this.parent = parent;
    }
}
