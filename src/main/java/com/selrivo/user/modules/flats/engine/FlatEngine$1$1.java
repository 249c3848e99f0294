package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IDeleteFlatSuccessEngineEvent;

/**
 * Delete-flat success event; the flat id is read from the enclosing callback.
 */
class FlatEngine$1$1 implements IDeleteFlatSuccessEngineEvent {
    public final FlatEngine$1 parent;

    @Override
    public final String getFlatId() {
        return parent.flatId;
    }

    public FlatEngine$1$1(FlatEngine$1 parent) {
        this.parent = parent;
    }
}
