package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.utilities.logging.Log;

class DeactivateDailyHelpTask implements Runnable {

    private final String userId, flatId, dailyHelpId, source;

    DeactivateDailyHelpTask(String userId, String flatId, String dailyHelpId) {
        // source is always "1" for this task, and callers cannot change it.
        source = "1";
        this.userId = userId;
        this.flatId = flatId;
        this.dailyHelpId = dailyHelpId;
    }

    @Override
    public final void run() {
        HelpServicesManager manager = HelpServicesManager.INSTANCE;
        // Logs under the HelpServicesManager tag rather than this class's name.
        Log.debug("HelpServicesManager", "deactivateDailyHelpService");
        // Passes the caller's user and flat ids and also the whole profile object.
        manager.networkManager.deactivateDailyHelpService(source, userId, flatId, dailyHelpId, manager.userProfile);
    }
}
