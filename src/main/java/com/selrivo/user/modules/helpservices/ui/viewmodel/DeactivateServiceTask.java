package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.utilities.logging.Log;

/**
 * Task issuing the deactivation request, with the user profile read when it runs.
 */
class DeactivateServiceTask implements Runnable {
    @Override
    public final void run() {
        HelpServicesManager manager = HelpServicesManager.instance;
        Log.debug("HelpServicesManager", "deactivateDailyHelpService");
        manager.networkManager.deactivateDailyHelpService(null, null, null, null, manager.userProfile);
    }
}
