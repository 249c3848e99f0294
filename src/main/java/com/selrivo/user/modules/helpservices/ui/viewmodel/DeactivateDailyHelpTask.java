/*
 * Runnable that asks the help services manager's network manager to deactivate one daily help,
 * sending a fixed source value, the caller's reason comment and code, the daily help id and the
 * manager's user profile as it is when the task runs.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.utilities.logging.Log;

class DeactivateDailyHelpTask implements Runnable {

    private final String reasonComment, reasonCode, dailyHelpId, source;

    DeactivateDailyHelpTask(String reasonComment, String reasonCode, String dailyHelpId) {
        // The source is always the literal "1" and is not a constructor argument, so every caller
        // sends the same value.
        source = "1";
        this.reasonComment = reasonComment;
        this.reasonCode = reasonCode;
        this.dailyHelpId = dailyHelpId;
    }

    @Override
    public final void run() {
        HelpServicesManager manager = HelpServicesManager.INSTANCE;
        Log.debug("HelpServicesManager", "deactivateDailyHelpService");
        // Passes the caller's reason comment and code and also the whole profile object.
        manager.networkManager.deactivateDailyHelpService(source, reasonComment, reasonCode, dailyHelpId, manager.userProfile);
    }
}
