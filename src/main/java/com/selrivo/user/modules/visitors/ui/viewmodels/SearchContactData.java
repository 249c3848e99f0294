package com.selrivo.user.modules.visitors.ui.viewmodels;

/**
 * A search typed on the guest-invite screen: the text, the tab it is for and whether a search is
 * on (false clears it).
 */
public class SearchContactData {
    public final String query;
    public final int tabType;
    public final boolean isQuery;

    public SearchContactData(String query, int tabType, boolean isQuery) {
        this.query = query;
        this.tabType = tabType;
        this.isQuery = isQuery;
    }
}
