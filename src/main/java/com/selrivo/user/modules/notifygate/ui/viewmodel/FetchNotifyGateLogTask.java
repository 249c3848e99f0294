package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;

class FetchNotifyGateLogTask implements Runnable {
    public final String name;
    public final String phone;

    public FetchNotifyGateLogTask(String str) {
        this.name = str;
        // Phone is always null here, so sendNotification never receives the caller's second
        // argument.
        this.phone = null;
    }

    @Override
    public final void run() {
        NotifyGateManager.instance.sendNotification(this.name, this.phone);
    }
}
