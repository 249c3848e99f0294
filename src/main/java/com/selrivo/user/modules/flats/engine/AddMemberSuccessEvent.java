/*
 * Add-member success event with no payload; it shares its interface with AddMemberEmptyEvent.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddMemberSuccessEngineEvent;

class AddMemberSuccessEvent implements IAddMemberSuccessEngineEvent {
    public AddMemberSuccessEvent() {
    }
}
