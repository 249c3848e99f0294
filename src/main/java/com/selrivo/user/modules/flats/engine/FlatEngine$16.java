package com.selrivo.user.modules.flats.engine;

/**
 * The interest-list request as its events read it back: the search text.
 */
class FlatEngine$16 {
    public final String searchText;

    FlatEngine$16(String searchText) {
        this.searchText = searchText;
    }
}
