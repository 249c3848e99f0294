package com.selrivo.user.modules.flats.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.flats.entity.Interest;
import com.selrivo.user.modules.flats.events.engine.GetInterestListEngineEvents;

import java.util.List;

/**
 * Interest list success event.
 */
class FlatEngine$16$2 implements GetInterestListEngineEvents.IGetInterestListSuccessEngineEvent {
    public final FlatEngine$16 parent;
    public final List val$interestList;

    @Override
    @NonNull
    public final List<Interest> getInterestList() {
        return this.val$interestList;
    }

    @Override
    public final boolean isTopSuggestions() {
        // An empty search text on the enclosing callback marks the list as top suggestions rather
        // than search results.
        return this.parent.searchText.isEmpty();
    }

    public FlatEngine$16$2(FlatEngine$16 parent, List interestList) {
        this.parent = parent;
        this.val$interestList = interestList;
    }
}
