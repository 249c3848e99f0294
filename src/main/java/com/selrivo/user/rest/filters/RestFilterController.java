/*
 * Loads the factory's filters into a shared list when onStart runs.
 */
package com.selrivo.user.rest.filters;

import com.selrivo.user.rest.IRestFilterController;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public class RestFilterController implements IRestFilterController {

    public static final RestFilterController instance = new RestFilterController();
    private static final String TAG = "RestFilterController";
    public final ArrayList<IFilter> filters = new ArrayList<>();
    /**
     * Null until onStart assigns it.
     */
    public FilterFactory filterFactory;

    public final void onStart() {
        Log.debug(TAG, "onStart");
        filterFactory = FilterFactory.instance;
        // Clearing first keeps repeated onStart calls from stacking copies, so two starts still
        // leave one AuthStatusFilter.
        filters.clear();
        filters.addAll(filterFactory.getFilters());
    }
}
