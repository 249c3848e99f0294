/*
 * Runnable that keeps a name and a phone number from its constructor and passes both to
 * NotifyGateManager's shared instance through sendNotification when run.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;

class FetchNotifyGateLogTask implements Runnable {
    public final String name;
    public final String phone;

    public FetchNotifyGateLogTask(String str, String str2) {
        this.name = str;
        this.phone = str2;
    }

    @Override
    public final void run() {
        NotifyGateManager.instance.sendNotification(this.name, this.phone);
    }
}
