/*
 * Hands out the one shared AuthStatusFilter under several method names and builds the filter list
 * that the controller loads.
 */
package com.selrivo.user.rest.filters;

import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.IFilterFactory;

import java.util.ArrayList;

public class FilterFactory implements IFilterFactory {

    public static final FilterFactory instance = new FilterFactory();

    /**
     * Builds a new list on each call, so callers may change it, but its single element is always
     * the shared instance.
     */
    public final ArrayList<IFilter> getFilters() {
        ArrayList<IFilter> l = new ArrayList<>();
        l.add(AuthStatusFilter.instance);
        return l;
    }

    public static FilterFactory getInstance() {
        return instance;
    }

    public final AuthStatusFilter getAuthStatusFilter() {
        return AuthStatusFilter.instance;
    }

    public final AuthStatusFilter getByStatusAuthFilter() {
        return AuthStatusFilter.instance;
    }

    public final AuthStatusFilter createAuthStatusFilter() {
        return AuthStatusFilter.instance;
    }

    public final AuthStatusFilter getStatusFilter() {
        return AuthStatusFilter.instance;
    }

    /**
     * Matches "AuthStatusFilter" exactly and case-sensitively; any other string, or null, gives
     * null.
     */
    public final AuthStatusFilter getFilter(String filterType) {
        return AuthStatusFilter.FILTER_TYPE.equals(filterType) ? AuthStatusFilter.instance : null;
    }

    /**
     * Registers the shared filter, so every callback sees the same authenticated state.
     */
    public final void addAuthStatusFilter(BaseJsonHttpCallBack callBack) {
        callBack.addFilter(AuthStatusFilter.instance);
    }
}
