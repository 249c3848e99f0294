package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;

class VisitorProfileViewModel$4 implements Runnable {
    public final String val$text;
    public final String val$title;

    public VisitorProfileViewModel$4(String str) {
        this.val$text = str;
        // The title is always null for this task.
        this.val$title = null;
    }

    @Override
    public final void run() {
        NotifyGateManager.instance.sendNotification(this.val$text, this.val$title);
    }
}
