package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IPostOwnerDetailsSuccessEngineEvent;

/**
 * Owner-details post success event; it carries no data beyond its type.
 */
class FlatEngine$11$1 implements IPostOwnerDetailsSuccessEngineEvent {
    public FlatEngine$11$1() {
    }
}
