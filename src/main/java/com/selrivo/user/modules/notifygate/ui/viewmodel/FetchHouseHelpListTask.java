package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;

class FetchHouseHelpListTask implements Runnable {
    public final String userId;
    public final String flatId;

    public FetchHouseHelpListTask(String str, String str2) {
        this.userId = str;
        this.flatId = str2;
    }

    @Override
    public final void run() {
        // Calls the network manager directly and passes the user id and flat id unchanged.
        NotifyGateManager.instance.engine.getHouseHelpList(this.userId, this.flatId);
    }
}
