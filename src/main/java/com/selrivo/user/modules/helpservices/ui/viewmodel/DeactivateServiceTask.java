/*
 * Runnable that asks HelpServicesManager's network manager to deactivate a daily help service,
 * passing the source, reason comment, reason code and help id together with the manager's
 * userProfile.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.utilities.logging.Log;

class DeactivateServiceTask implements Runnable {

    private final String source, reasonComment, reasonCode, dailyHelpId;

    DeactivateServiceTask(String source, String reasonComment, String reasonCode, String dailyHelpId) {
        this.source = source;
        this.reasonComment = reasonComment;
        this.reasonCode = reasonCode;
        this.dailyHelpId = dailyHelpId;
    }

    @Override
    public final void run() {
        // The singleton and its userProfile are read inside run, not at construction, so the
        // values used are those current when the task executes.
        HelpServicesManager manager = HelpServicesManager.instance;
        Log.debug("HelpServicesManager", "deactivateDailyHelpService");
        manager.networkManager.deactivateDailyHelpService(source, reasonComment, reasonCode, dailyHelpId, manager.userProfile);
    }
}
