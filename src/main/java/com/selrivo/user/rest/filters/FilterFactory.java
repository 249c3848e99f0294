package com.selrivo.user.rest.filters;

import com.selrivo.user.rest.IFilterFactory;

import java.util.ArrayList;

public class FilterFactory implements IFilterFactory {

    public static final FilterFactory instance = new FilterFactory();

    /**
     * Builds a new list on every call, holding only the shared AuthStatusFilter instance.
     */
    public final ArrayList getFilters() {
        ArrayList l = new ArrayList();
        l.add(AuthStatusFilter.instance);
        return l;
    }
}
