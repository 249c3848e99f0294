/*
 * Auth-state callbacks; profile updates and logout default to the authenticated and lost handlers.
 */
package com.selrivo.user.rest.filters;

public interface IFilter {

    void onAuthenticated();

    void onAuthenticationLost();

    default void onProfileUpdated() {
        onAuthenticated();
    }

    default void onLogout() {
        onAuthenticationLost();
    }
}
