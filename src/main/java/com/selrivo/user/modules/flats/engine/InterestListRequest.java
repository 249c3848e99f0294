package com.selrivo.user.modules.flats.engine;

/**
 * The interest-list request as its events read it back: the search text.
 */
class InterestListRequest {
    public final String searchText;

    InterestListRequest(String searchText) {
        this.searchText = searchText;
    }
}
