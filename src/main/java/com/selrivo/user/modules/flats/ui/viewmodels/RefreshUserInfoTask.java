/*
 * Asks the user profile manager to refresh the user's information whenever an executor runs this
 * Runnable.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import com.selrivo.user.modules.userprofile.manager.UserProfileManager;

class RefreshUserInfoTask implements Runnable {
    @Override
    public void run() {
        UserProfileManager.instance.refreshUserInfo();
    }
}
