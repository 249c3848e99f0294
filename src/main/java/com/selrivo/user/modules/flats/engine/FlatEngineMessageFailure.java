/*
 * Holds one failure message and serves as the failure event for the interest, profession and
 * hometown list requests, so a single object can be passed to whichever of the three failed.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.GetHometownListEngineEvents;
import com.selrivo.user.modules.flats.events.engine.GetInterestListEngineEvents;
import com.selrivo.user.modules.flats.events.engine.GetProfessionListEngineEvents;

public final class FlatEngineMessageFailure implements GetInterestListEngineEvents.IGetInterestListFailureEngineEvent, GetProfessionListEngineEvents.IGetProfessionListFailureEngineEvent, GetHometownListEngineEvents.IGetHomeTownListFailureEngineEvent {
    public final String message;

    public FlatEngineMessageFailure(String message, int ignored) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
