/*
 * Default filter base that lets every request propagate unless a subclass overrides it.
 */
package com.selrivo.user.rest.filters;

import com.selrivo.user.rest.IHttpFilter;

public abstract class BaseHttpFilter implements IHttpFilter, IFilter {

    @Override
    public boolean shouldPropagate() {
        return true;
    }
}
