package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddNonSelrivoSocietySuccessEngineEvent;

/**
 * Success event for the add-society request; it carries no data.
 */
class FlatEngine$19$1 implements IAddNonSelrivoSocietySuccessEngineEvent {
    public FlatEngine$19$1() {
    }
}
