/*
 * Holds one shared authentication flag that decides whether this filter lets requests propagate.
 * The auth callbacks set and clear the flag, and it starts false.
 */
package com.selrivo.user.rest.filters;

import com.selrivo.user.utilities.logging.Log;

public class AuthStatusFilter extends BaseHttpFilter {

    public static final AuthStatusFilter instance = new AuthStatusFilter();
    public static final AuthStatusFilter INSTANCE = instance;
    public static final String FILTER_TYPE = "AuthStatusFilter";
    private static final String TAG = "AuthStatusFilter";
    /**
     * Starts false, so shouldPropagate blocks until onAuthenticated runs, or onProfileUpdated does
     * through its IFilter default.
     */
    public boolean authenticated = false;

    public static AuthStatusFilter getInstance() {
        return instance;
    }

    @Override
    public final boolean shouldPropagate() {
        return authenticated;
    }

    @Override
    public final void onAuthenticated() {
        Log.debug(TAG, "onAuthenticated");
        authenticated = true;
    }

    @Override
    public final void onAuthenticationLost() {
        Log.debug(TAG, "onAuthenticationLost");
        authenticated = false;
    }
}
