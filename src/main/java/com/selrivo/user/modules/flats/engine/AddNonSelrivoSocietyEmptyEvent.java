/*
 * AddNonSelrivoSociety success event with no payload; AddNonSelrivoSocietySuccessEvent implements
 * the same interface.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddNonSelrivoSocietySuccessEngineEvent;

class AddNonSelrivoSocietyEmptyEvent implements IAddNonSelrivoSocietySuccessEngineEvent {
    public AddNonSelrivoSocietyEmptyEvent() {
    }
}
