package com.selrivo.user.modules.flats.engine;

/**
 * The profession-list request as its events read it back: the search text.
 */
class FlatEngine$17 {
    public final String searchText;

    FlatEngine$17(String searchText) {
        this.searchText = searchText;
    }
}
