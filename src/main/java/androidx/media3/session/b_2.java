package androidx.media3.session;

import com.selrivo.user.modules.flats.events.engine.GetHometownListEngineEvents;
import com.selrivo.user.modules.flats.events.engine.GetInterestListEngineEvents;
import com.selrivo.user.modules.flats.events.engine.GetProfessionListEngineEvents;

/**
 * Failure event of a suggestion list whose answer could not be read: 0 interests, 1 professions,
 * 2 home towns.
 */
public final class b_2 implements GetInterestListEngineEvents.IGetInterestListFailureEngineEvent,
        GetProfessionListEngineEvents.IGetProfessionListFailureEngineEvent,
        GetHometownListEngineEvents.IGetHomeTownListFailureEngineEvent {
    public final int listType;

    public b_2(int listType) {
        this.listType = listType;
    }

    @Override
    public String getMessage() {
        return "SelriVo servers are busy, please wait for a moment and try again.";
    }
}
