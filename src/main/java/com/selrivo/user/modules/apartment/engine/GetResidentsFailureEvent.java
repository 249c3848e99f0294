/*
 * Failure event for the resident filter search; it holds a final message string that getMessage
 * returns unchanged.
 */
package com.selrivo.user.modules.apartment.engine;

import com.selrivo.user.modules.apartment.events.engine.GetResidentsWithFilterEngineEvents;

public final class GetResidentsFailureEvent implements GetResidentsWithFilterEngineEvents.IGetResidentsWithFilterFailureEngineEvent {
    public final String message;

    public GetResidentsFailureEvent(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
