package com.selrivo.user.modules.flats.engine;

/**
 * The profession-list request as its events read it back: the search text.
 */
class ProfessionListRequest {
    public final String searchText;

    ProfessionListRequest(String searchText) {
        this.searchText = searchText;
    }
}
