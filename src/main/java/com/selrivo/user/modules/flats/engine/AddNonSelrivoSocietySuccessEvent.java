/*
 * AddNonSelrivoSociety success event with no payload, under the same interface as
 * AddNonSelrivoSocietyEmptyEvent.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddNonSelrivoSocietySuccessEngineEvent;

class AddNonSelrivoSocietySuccessEvent implements IAddNonSelrivoSocietySuccessEngineEvent {
    public AddNonSelrivoSocietySuccessEvent() {
    }
}
