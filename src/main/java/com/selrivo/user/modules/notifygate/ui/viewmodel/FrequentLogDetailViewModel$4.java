package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;

class FrequentLogDetailViewModel$4 implements Runnable {
    public final String val$name;
    public final String val$phone;

    public FrequentLogDetailViewModel$4(String str) {
        this.val$name = str;
        // Phone is always null here, so sendNotification never receives the caller's second
        // argument.
        this.val$phone = null;
    }

    @Override
    public final void run() {
        NotifyGateManager.instance.sendNotification(this.val$name, this.val$phone);
    }
}
