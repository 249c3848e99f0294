/*
 * Failure event for a family exit history fetch; it holds no state and always reports one fixed
 * busy-server message.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IFamilyExitFetchFailureEngineEvent;

class FamilyExitFetchBusyEvent implements IFamilyExitFetchFailureEngineEvent {
    @Override
    public final String getMessage() {
        return "Acme servers are busy, please wait for a moment and try again.";
    }

    public FamilyExitFetchBusyEvent() {
    }
}
