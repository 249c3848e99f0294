package com.selrivo.user.common.interfaces.business;

import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.modules.userprofile.entity.UserProfile;

/**
 * Base interface for Manager classes
 */
public interface IManager {
    /**
     * Lifecycle hooks, plus separate callbacks for config updates and for profile load versus
     * profile update.
     */
    void onStart();

    void onStop();

    void onConfigUpdated(AppConfig config);

    void onUserProfileLoaded(UserProfile userProfile);

    void onUserProfileUpdated(UserProfile userProfile);
}
