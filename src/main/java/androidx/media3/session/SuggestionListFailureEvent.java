/*
 * Implements the failure interfaces of all three suggestion list engines, so one class serves each
 * of them. listType is stored as given and is not checked against the range 0 to 2.
 */
package androidx.media3.session;

import com.selrivo.user.modules.flats.events.engine.GetHometownListEngineEvents;
import com.selrivo.user.modules.flats.events.engine.GetInterestListEngineEvents;
import com.selrivo.user.modules.flats.events.engine.GetProfessionListEngineEvents;

/**
 * Failure event of a suggestion list whose answer could not be read: 0 interests, 1 professions,
 * 2 home towns.
 */
public final class SuggestionListFailureEvent implements GetInterestListEngineEvents.IGetInterestListFailureEngineEvent,
        GetProfessionListEngineEvents.IGetProfessionListFailureEngineEvent,
        GetHometownListEngineEvents.IGetHomeTownListFailureEngineEvent {
    public final int listType;

    public SuggestionListFailureEvent(int listType) {
        this.listType = listType;
    }

    /**
     * Returns the same fixed text for every listType.
     */
    @Override
    public String getMessage() {
        return "SelriVo servers are busy, please wait for a moment and try again.";
    }
}
