package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;

class FrequentLogDetailViewModel$2 implements Runnable {
    public final String val$name;
    public final String val$phone;

    public FrequentLogDetailViewModel$2(String str, String str2) {
        this.val$name = str;
        this.val$phone = str2;
    }

    @Override
    public final void run() {
        NotifyGateManager manager = NotifyGateManager.instance;
        // User id and active flat are read when the task runs, not when it was queued, so a flat
        // switch in between changes the request.
        manager.engine.getFrequentEntryLogDetail(manager.userProfile.getUserid(),
                manager.userProfile.getActiveFlat(), this.val$name, this.val$phone);
    }
}
