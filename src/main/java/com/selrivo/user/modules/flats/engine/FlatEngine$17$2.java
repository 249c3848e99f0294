package com.selrivo.user.modules.flats.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.flats.entity.Profession;
import com.selrivo.user.modules.flats.events.engine.GetProfessionListEngineEvents;

import java.util.List;

/**
 * Profession list success event.
 */
class FlatEngine$17$2 implements GetProfessionListEngineEvents.IGetProfessionListSuccessEngineEvent {
    public final FlatEngine$17 parent;
    public final List val$professionList;

    @Override
    @NonNull
    public final List<Profession> getProfessionList() {
        return this.val$professionList;
    }

    @Override
    public final boolean isTopSuggestions() {
        // An empty search text on the enclosing callback means these are top suggestions, not
        // results for a typed query.
        return this.parent.searchText.isEmpty();
    }

    public FlatEngine$17$2(FlatEngine$17 parent, List professionList) {
        this.parent = parent;
        this.val$professionList = professionList;
    }
}
