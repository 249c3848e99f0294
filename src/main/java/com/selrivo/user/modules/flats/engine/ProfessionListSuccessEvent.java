package com.selrivo.user.modules.flats.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.flats.entity.Profession;
import com.selrivo.user.modules.flats.events.engine.GetProfessionListEngineEvents;

import java.util.List;

/**
 * Profession list success event.
 */
class ProfessionListSuccessEvent implements GetProfessionListEngineEvents.IGetProfessionListSuccessEngineEvent {
    public final ProfessionListRequest request;
    public final List professionList;

    @Override
    @NonNull
    public final List<Profession> getProfessionList() {
        return this.professionList;
    }

    @Override
    public final boolean isTopSuggestions() {
        // An empty search text on the request means these are top suggestions, not
        // results for a typed query.
        return this.request.searchText.isEmpty();
    }

    public ProfessionListSuccessEvent(ProfessionListRequest request, List professionList) {
        this.request = request;
        this.professionList = professionList;
    }
}
