/*
 * Requests notification settings by passing the UserProfileManager singleton's profile and active
 * flat to its engine when run.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.userprofile.manager.UserProfileManager;

class UserProfileSettingsTask implements Runnable {
    @Override
    public void run() {
        UserProfileManager manager = UserProfileManager.INSTANCE;
        manager.engine.getNotificationSettings(manager.userProfile, manager.activeFlat);
    }
}
