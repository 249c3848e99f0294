/*
 * Add-member success event with no data; AddMemberSuccessEvent implements the same interface.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddMemberSuccessEngineEvent;

class AddMemberEmptyEvent implements IAddMemberSuccessEngineEvent {
    public AddMemberEmptyEvent() {
    }
}
