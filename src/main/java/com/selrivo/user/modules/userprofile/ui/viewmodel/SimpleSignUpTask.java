/*
 * Runnable that logs a debug line, then has the shared UserProfileManager's engine run
 * simpleSignUp with that manager's appConfig, both looked up when run() executes, not at
 * construction.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.logging.Log;

class SimpleSignUpTask implements Runnable {

    SimpleSignUpTask() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserProfileManager userProfileManager = UserProfileManager.instance;
        Log.debug("UserProfileManager", "simpleSignUp");
        userProfileManager.engine.simpleSignUp(userProfileManager.appConfig);
    }
}
