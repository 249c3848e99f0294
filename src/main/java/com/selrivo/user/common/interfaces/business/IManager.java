/*
 * Lifecycle hooks for manager classes, in which three default methods forward to narrower hooks:
 * onStop calls onAuthenticationLost, onConfigUpdated calls onAppConfigUpdated, and
 * onUserProfileLoaded calls onAuthenticated. Implementers must write only onStart and
 * onUserProfileUpdated. Overriding a forwarding method drops its call unless the override makes
 * that call itself.
 */
package com.selrivo.user.common.interfaces.business;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.modules.userprofile.entity.UserProfile;

/**
 * Base interface for Manager classes
 */
public interface IManager {
    void onStart();

    default void onStop() {
        onAuthenticationLost();
    }

    default void onAuthenticationLost() {
    }

    default void onConfigUpdated(AppConfig config) {
        onAppConfigUpdated(config);
    }

    default void onAppConfigUpdated(AppConfig config) {
    }

    default void onUserProfileLoaded(UserProfile userProfile) {
        onAuthenticated(userProfile);
    }

    default void onAuthenticated(UserProfile userProfile) {
    }

    void onUserProfileUpdated(UserProfile userProfile);
}
