/*
 * Success event for an interest-list lookup, pairing the request that produced it with the parsed
 * interests, a raw List returned as List<Interest> without a check. isTopSuggestions reads the
 * request's search text on each call, so both must be non-null: a search text of "" gives true,
 * while "yoga" gives false.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.flats.entity.Interest;
import com.selrivo.user.modules.flats.events.engine.GetInterestListEngineEvents;

import java.util.List;

class InterestListSuccessEvent implements GetInterestListEngineEvents.IGetInterestListSuccessEngineEvent {
    public final InterestListRequest request;
    public final List interestList;

    @Override
    @NonNull
    public final List<Interest> getInterestList() {
        return this.interestList;
    }

    @Override
    public final boolean isTopSuggestions() {
        // An empty search text on the request marks the list as top suggestions rather
        // than search results.
        return this.request.searchText.isEmpty();
    }

    public InterestListSuccessEvent(InterestListRequest request, List interestList) {
        this.request = request;
        this.interestList = interestList;
    }
}
